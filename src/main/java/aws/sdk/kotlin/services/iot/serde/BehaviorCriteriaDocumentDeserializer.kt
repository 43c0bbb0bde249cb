/*
 * Reads a JSON object into a BehaviorCriteria. It declares one descriptor per field and registers
 * them in an object descriptor, then matches each key that the deserializer reports, by descriptor
 * index, to a builder property. Nested objects are passed to the sibling document deserializers
 * along with the same deserializer. The builder is finished only after the whole object has been
 * consumed.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.BehaviorCriteria
import aws.sdk.kotlin.services.iot.model.ComparisonOperator
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBehaviorCriteriaDocument(deserializer: Deserializer): BehaviorCriteria {
    val builder = BehaviorCriteria.Builder()
    // Descriptors are rebuilt on every call. The JSON names here must match the incoming keys
    // exactly, or the value falls through to skipValue below.
    val COMPARISONOPERATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("comparisonOperator"))
    val CONSECUTIVEDATAPOINTSTOALARM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("consecutiveDatapointsToAlarm"))
    val CONSECUTIVEDATAPOINTSTOCLEAR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("consecutiveDatapointsToClear"))
    val DURATIONSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("durationSeconds"))
    val MLDETECTIONCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("mlDetectionConfig"))
    val STATISTICALTHRESHOLD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("statisticalThreshold"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("value"))
    // findNextFieldIndex resolves keys against the fields registered here. Matching is by index,
    // so the order of the when branches below does not matter.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPARISONOPERATOR_DESCRIPTOR)
        field(CONSECUTIVEDATAPOINTSTOALARM_DESCRIPTOR)
        field(CONSECUTIVEDATAPOINTSTOCLEAR_DESCRIPTOR)
        field(DURATIONSECONDS_DESCRIPTOR)
        field(MLDETECTIONCONFIG_DESCRIPTOR)
        field(STATISTICALTHRESHOLD_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A null index means the object has ended. An unrecognized key has its whole value
            // skipped, so reading resumes at the next key. A repeated key simply overwrites the
            // earlier assignment.
            when (findNextFieldIndex()) {
                // The enum arrives as a string and is mapped through ComparisonOperator.fromValue.
                COMPARISONOPERATOR_DESCRIPTOR.index -> builder.comparisonOperator = ComparisonOperator.fromValue(deserializeString())
                // Passing the same deserializer lets the nested reader consume the inner object in
                // place before the loop asks for the next key.
                VALUE_DESCRIPTOR.index -> builder.value = deserializeMetricValueDocument(deserializer)
                DURATIONSECONDS_DESCRIPTOR.index -> builder.durationSeconds = deserializeInt()
                CONSECUTIVEDATAPOINTSTOALARM_DESCRIPTOR.index -> builder.consecutiveDatapointsToAlarm = deserializeInt()
                CONSECUTIVEDATAPOINTSTOCLEAR_DESCRIPTOR.index -> builder.consecutiveDatapointsToClear = deserializeInt()
                STATISTICALTHRESHOLD_DESCRIPTOR.index -> builder.statisticalThreshold = deserializeStatisticalThresholdDocument(deserializer)
                MLDETECTIONCONFIG_DESCRIPTOR.index -> builder.mlDetectionConfig = deserializeMachineLearningDetectionConfigDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after every key has been read, so it sees the final builder state
    // just before build.
    builder.correctErrors()
    return builder.build()
}
