/*
 * Turns a failed DeleteStream HTTP response into a thrown IotException. The body has already been
 * read into payload, so the call is copied with a response rebuilt around those bytes. The
 * restJson1 error code is then parsed from the headers and body, and that code picks the error
 * deserializer that builds the exception. Response metadata and the parsed details are attached
 * before the exception is thrown.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.IotException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteStreamError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A body that cannot be parsed as a restJson1 error still surfaces as an IotException. It
    // keeps the parse failure as its cause and carries response metadata, but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (err: Exception) {
        val e = IotException("Failed to parse response as 'restJson1' error", err)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Codes must match exactly; any code not listed here falls back to a plain IotException
    // holding only the parsed message.
    val ex: IotException = when (errorDetails.code) {
        "DeleteConflictException" -> DeleteConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
