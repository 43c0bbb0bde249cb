/*
 * Writes a BehaviorCriteria as a JSON object under the same key names that the matching
 * deserializer reads, so the two sets of descriptors must stay in step. Only non-null properties
 * are written. Nested structures are written by the sibling document serializers, passed by
 * function reference, and each writes into the same serializer.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.BehaviorCriteria
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeBehaviorCriteriaDocument(serializer: Serializer, input: BehaviorCriteria) {
    val COMPARISONOPERATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("comparisonOperator"))
    val CONSECUTIVEDATAPOINTSTOALARM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("consecutiveDatapointsToAlarm"))
    val CONSECUTIVEDATAPOINTSTOCLEAR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("consecutiveDatapointsToClear"))
    val DURATIONSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("durationSeconds"))
    val MLDETECTIONCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("mlDetectionConfig"))
    val STATISTICALTHRESHOLD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("statisticalThreshold"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("value"))
    // This descriptor frames the object that serializeStruct opens and closes around the field
    // calls below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPARISONOPERATOR_DESCRIPTOR)
        field(CONSECUTIVEDATAPOINTSTOALARM_DESCRIPTOR)
        field(CONSECUTIVEDATAPOINTSTOCLEAR_DESCRIPTOR)
        field(DURATIONSECONDS_DESCRIPTOR)
        field(MLDETECTIONCONFIG_DESCRIPTOR)
        field(STATISTICALTHRESHOLD_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property produces no key at all rather than a JSON null. The enum is written as
        // its string value.
        input.comparisonOperator?.let { field(COMPARISONOPERATOR_DESCRIPTOR, it.value) }
        // Keys are emitted in the order of these calls, not in descriptor order, so value comes
        // right after comparisonOperator in the output.
        input.value?.let { field(VALUE_DESCRIPTOR, it, ::serializeMetricValueDocument) }
        input.durationSeconds?.let { field(DURATIONSECONDS_DESCRIPTOR, it) }
        input.consecutiveDatapointsToAlarm?.let { field(CONSECUTIVEDATAPOINTSTOALARM_DESCRIPTOR, it) }
        input.consecutiveDatapointsToClear?.let { field(CONSECUTIVEDATAPOINTSTOCLEAR_DESCRIPTOR, it) }
        // The referenced function writes the nested object inside this object's braces before the
        // next key is emitted.
        input.statisticalThreshold?.let { field(STATISTICALTHRESHOLD_DESCRIPTOR, it, ::serializeStatisticalThresholdDocument) }
        input.mlDetectionConfig?.let { field(MLDETECTIONCONFIG_DESCRIPTOR, it, ::serializeMachineLearningDetectionConfigDocument) }
    }
}
