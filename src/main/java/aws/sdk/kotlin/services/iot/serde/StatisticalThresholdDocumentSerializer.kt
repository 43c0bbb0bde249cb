/*
 * Writes a StatisticalThreshold as a structure whose only field is the string statistic, mirroring
 * deserializeStatisticalThresholdDocument.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.StatisticalThreshold
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeStatisticalThresholdDocument(serializer: Serializer, input: StatisticalThreshold) {
    val STATISTIC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statistic"))
    val OBJ_DESCRIPTOR_0 = SdkObjectDescriptor.build {
        field(STATISTIC_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR_0) {
        // A null statistic is left out entirely, so the written structure is then empty rather
        // than holding a null field.
        input.statistic?.let { field(STATISTIC_DESCRIPTOR, it) }
    }
}
