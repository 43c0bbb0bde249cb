/*
 * Reads a JSON object into a CommandPayload. The keys "content" (binary) and "contentType"
 * (string) are matched through field descriptors and stored on a builder, which is then corrected
 * and built.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.CommandPayload
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCommandPayloadDocument(deserializer: Deserializer): CommandPayload {
    val builder = CommandPayload.Builder()
    val CONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, JsonSerialName("content"))
    val CONTENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("contentType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTENT_DESCRIPTOR)
        field(CONTENTTYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex returns null at the object's end. Unknown keys fall to
        // else and their values are skipped, so extra keys are ignored.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONTENT_DESCRIPTOR.index -> builder.content = deserializeByteArray()
                CONTENTTYPE_DESCRIPTOR.index -> builder.contentType = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build, so anything it changes shows up in the returned payload.
    builder.correctErrors()
    return builder.build()
}
