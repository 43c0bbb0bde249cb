/*
 * Turns the HTTP reply to a DeleteJob call into either a DeleteJobResponse or a thrown exception.
 * deserialize checks the status first. Any non-success status hands control to
 * throwDeleteJobError, which never returns, so the builder below is reached only on success. On
 * failure the error body is parsed for a restJson1 error code, and that code selects which
 * exception deserializer decodes the payload. Any code not listed becomes a plain IotException
 * carrying the parsed message.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.DeleteJobResponse
import aws.sdk.kotlin.services.iot.model.IotException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteJobOperationDeserializer : HttpDeserializer.NonStreaming<DeleteJobResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): DeleteJobResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwDeleteJobError(context, call, payload)
        }

        // No payload fields are read on success, so the result comes from an empty builder.
        val builder = DeleteJobResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}

private fun throwDeleteJobError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Wrapping the already-read payload back into the response lets each exception deserializer
    // and the metadata step see the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the body cannot be parsed as a restJson1 error, the parse failure is kept as the
        // cause and metadata is attached without error details.
        val err = IotException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    val err = when (errorDetails.code) {
        "InvalidStateTransitionException" -> InvalidStateTransitionExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotException(errorDetails.message)
    }
    // Error metadata is set on every exception from the match, including the fallback, before it
    // is thrown.
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}
