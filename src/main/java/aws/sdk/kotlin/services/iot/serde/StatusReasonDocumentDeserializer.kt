/*
 * Reads a StatusReason from a structured document by matching the string keys reasonCode and
 * reasonDescription to builder properties and ignoring any other key.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.StatusReason
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeStatusReasonDocument(deserializer: Deserializer): StatusReason {
    val builder = StatusReason.Builder()
    val REASONCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("reasonCode"))
    val REASONDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("reasonDescription"))
    val OBJ_DESCRIPTOR_0 = SdkObjectDescriptor.build {
        field(REASONCODE_DESCRIPTOR)
        field(REASONDESCRIPTION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR_0) {
        loop@while (true) {
            // Keys may arrive in any order. Each match assigns its builder property, so a key seen
            // twice keeps its last value, and a null index marks the end of the object.
            when (findNextFieldIndex()) {
                REASONCODE_DESCRIPTOR.index -> builder.reasonCode = deserializeString()
                REASONDESCRIPTION_DESCRIPTOR.index -> builder.reasonDescription = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors has to come before build so that the builder's correction step applies to the
    // parsed values.
    builder.correctErrors()
    return builder.build()
}
