/*
 * Reads a JSON object into a CommandExecutionResult. It matches the keys B, BIN and S by
 * descriptor index and copies each value into a builder, which is finished once the object has
 * been fully read.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.CommandExecutionResult
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeCommandExecutionResultDocument(deserializer: Deserializer): CommandExecutionResult {
    val builder = CommandExecutionResult.Builder()
    // These descriptors only take effect once they are registered in OBJ_DESCRIPTOR, because the
    // when compares against their index; a key with no registered descriptor falls through to
    // skipValue.
    val B_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("B"))
    val BIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, JsonSerialName("BIN"))
    val S_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("S"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(B_DESCRIPTOR)
        field(BIN_DESCRIPTOR)
        field(S_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                B_DESCRIPTOR.index -> builder.b = deserializeBoolean()
                BIN_DESCRIPTOR.index -> builder.bin = deserializeByteArray()
                S_DESCRIPTOR.index -> builder.s = deserializeString()
                // findNextFieldIndex returns null once the object has no keys left, which is the
                // only way out of the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
