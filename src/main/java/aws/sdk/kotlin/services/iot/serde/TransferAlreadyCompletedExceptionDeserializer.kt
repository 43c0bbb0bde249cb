/*
 * Turns an HTTP error response body into a TransferAlreadyCompletedException. The class builds a
 * fresh builder, delegates to the top-level function to read the JSON "message" when a payload is
 * present, then calls correctErrors and build. The top-level function only fills the builder it is
 * given and never finishes it.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.TransferAlreadyCompletedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class TransferAlreadyCompletedExceptionDeserializer : HttpDeserializer.NonStreaming<TransferAlreadyCompletedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TransferAlreadyCompletedException {
        val builder = TransferAlreadyCompletedException.Builder()
        // A missing payload skips parsing entirely. The exception is still returned, with no
        // message set.
        if (payload != null) {
            deserializeTransferAlreadyCompletedExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializeTransferAlreadyCompletedExceptionError(builder: TransferAlreadyCompletedException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Only "message" is declared, so any other key in the error body is skipped and parsing
    // continues to the end of the object.
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
