/*
 * Builds an InternalException from an HTTP error response. When a body is present, its JSON is
 * parsed into the builder; when it is absent, the exception is built without a message.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.InternalException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InternalExceptionDeserializer : HttpDeserializer.NonStreaming<InternalException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InternalException {
        call.response
        val builder = InternalException.Builder()
        
        // The JSON parsing lives in deserializeInternalExceptionError, which fills the builder in
        // place before correctErrors and build.
        if (payload != null) deserializeInternalExceptionError(builder, payload)
        builder.correctErrors()
        
        return builder.build()
    }
}
