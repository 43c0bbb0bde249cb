/*
 * Reads one JSON object into a DocumentParameter. Five field descriptors name the expected
 * members, a loop asks the deserializer which descriptor matches the next member, and each matched
 * value is stored on a builder. Members may arrive in any order or be missing, and any name
 * outside the five is skipped, so the object can carry members this code does not read.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.DocumentParameter
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDocumentParameterDocument(deserializer: Deserializer): DocumentParameter {
    val builder = DocumentParameter.Builder()
    // Descriptors are created again on every call. The JSON name must match the member name
    // exactly, because that name is what ties a member to its builder property.
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val EXAMPLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("example"))
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("key"))
    val OPTIONAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("optional"))
    val REGEX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("regex"))
    // The loop below compares against each descriptor's index, so every descriptor it tests must
    // also be registered in this block.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(EXAMPLE_DESCRIPTOR)
        field(KEY_DESCRIPTOR)
        field(OPTIONAL_DESCRIPTOR)
        field(REGEX_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                EXAMPLE_DESCRIPTOR.index -> builder.example = deserializeString()
                KEY_DESCRIPTOR.index -> builder.key = deserializeString()
                OPTIONAL_DESCRIPTOR.index -> builder.optional = deserializeBoolean()
                REGEX_DESCRIPTOR.index -> builder.regex = deserializeString()
                // findNextFieldIndex returns null when the object ends, and that is the only way
                // out of the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
