/*
 * Reads a Behavior, keeping only its criteria field. That nested structure is handed to
 * deserializeBehaviorCriteriaDocument with the same deserializer, so the nested reader consumes
 * the object in place. Every other field is skipped, and the builder is corrected and built once
 * the structure ends.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.Behavior
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBehaviorDocument(deserializer: Deserializer): Behavior {
    val builder = Behavior.Builder()
    val CRITERIA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("criteria"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CRITERIA_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // A repeated criteria key overwrites the earlier value.
                CRITERIA_DESCRIPTOR.index -> builder.criteria = deserializeBehaviorCriteriaDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
