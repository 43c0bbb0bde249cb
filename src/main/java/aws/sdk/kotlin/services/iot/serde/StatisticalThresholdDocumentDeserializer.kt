/*
 * Reads a StatisticalThreshold from a structured document, filling its builder from the single
 * string field statistic.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.StatisticalThreshold
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeStatisticalThresholdDocument(deserializer: Deserializer): StatisticalThreshold {
    val builder = StatisticalThreshold.Builder()
    val STATISTIC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statistic"))
    val OBJ_DESCRIPTOR_0 = SdkObjectDescriptor.build {
        field(STATISTIC_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR_0) {
        loop@while (true) {
            // findNextFieldIndex yields the index of the next recognized key, or null once the
            // object ends. Any other result is consumed by skipValue so parsing can continue. A
            // repeated statistic key overwrites the earlier value.
            when (findNextFieldIndex()) {
                STATISTIC_DESCRIPTOR.index -> builder.statistic = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
