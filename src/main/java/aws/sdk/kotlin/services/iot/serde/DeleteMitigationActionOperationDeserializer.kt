/*
 * Maps the HTTP reply to a DeleteMitigationAction call onto a DeleteMitigationActionResponse, or
 * throws. Success is checked first, and any other status goes to throwDeleteMitigationActionError,
 * declared to return Nothing, so code after the check runs only for successful replies. That
 * function parses the restJson1 error code and dispatches among three exception deserializers. For
 * any other code it falls back to an IotException built from the parsed message.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.DeleteMitigationActionResponse
import aws.sdk.kotlin.services.iot.model.IotException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteMitigationActionOperationDeserializer : HttpDeserializer.NonStreaming<DeleteMitigationActionResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): DeleteMitigationActionResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwDeleteMitigationActionError(context, call, payload)
        }

        // Nothing is read from a successful payload, and the builder starts empty.
        val builder = DeleteMitigationActionResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}

private fun throwDeleteMitigationActionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Both the exception deserializers and setAseErrorMetadata receive the response rebuilt with
    // the already-read payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // When the error body itself fails to parse, an IotException wrapping that failure is
        // thrown with no error details attached.
        val err = IotException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    val err = when (errorDetails.code) {
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotException(errorDetails.message)
    }
    // Every exception from the match gets metadata before being thrown.
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}
