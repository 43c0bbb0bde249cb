/*
 * Builds a ResourceRegistrationFailureException from the JSON error body of an HTTP call.
 * deserialize creates a builder and, if a payload is present, lets the private helper copy
 * "message" into it. It then calls correctErrors and build in that order. Every key other than
 * "message" is ignored.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.ResourceRegistrationFailureException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ResourceRegistrationFailureExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceRegistrationFailureException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceRegistrationFailureException {
        val builder = ResourceRegistrationFailureException.Builder()
        // When there is no body, parsing is skipped and the returned exception carries no message.
        if (payload != null) {
            deserializeResourceRegistrationFailureExceptionError(builder, payload)
        }
        // Runs after any parsing has finished, so it sees the builder in its final parsed state
        // just before build.
        builder.correctErrors()
        return builder.build()
    }
}

private fun deserializeResourceRegistrationFailureExceptionError(builder: ResourceRegistrationFailureException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop reads keys until findNextFieldIndex reports null at the closing brace. An
        // unknown key must be passed to skipValue, or its value would not be consumed before the
        // next key is read. Given {"other":[1,2],"message":"m"}, the array is skipped and message
        // becomes "m".
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
