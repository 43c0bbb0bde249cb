/*
 * Turns the body of an IndexNotReadyException error response into that exception type. deserialize
 * is the entry point that the HTTP operation calls. It fills a builder through
 * deserializeIndexNotReadyExceptionError only when a payload is present, then runs correctErrors
 * and build.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.IndexNotReadyException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class IndexNotReadyExceptionDeserializer : HttpDeserializer.NonStreaming<IndexNotReadyException> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): IndexNotReadyException {
        val builder = IndexNotReadyException.Builder()
        // With no body the exception is still built, and message stays as the builder had it.
        if (payload != null) {
            deserializeIndexNotReadyExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Writes into the caller's builder and returns nothing, so the caller decides when to build.
 */
internal fun deserializeIndexNotReadyExceptionError(builder: IndexNotReadyException.Builder, payload: ByteArray) {
    // The payload is parsed as JSON; only message is read and every other key is skipped.
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
