/*
 * Turns a failed UpdatePackageVersion HTTP call into a thrown exception. The call's response is
 * first wrapped with the payload bytes. The restJson1 error code and message are then read from
 * the headers and payload. The code picks a typed exception deserializer, and anything
 * unrecognized becomes a generic IotException. Error metadata is attached before throwing, so the
 * function never returns normally.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.IotException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwUpdatePackageVersionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // copy all original call data but use wrappedResponse for the HTTP part
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body or headers cannot be parsed, the parse failure is kept as the cause of an
    // IotException. That exception gets metadata with null details, since no code or message was
    // recovered.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        val e = IotException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // Each known code is handed wrappedCall and the same payload so its deserializer can read the
    // error's own fields. An unknown code, e.g. "AccessDenied", falls to the else branch carrying
    // only the parsed message.
    val exception = when (errorDetails.code) {
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotException(errorDetails.message)
    }
    // Metadata comes from the wrapped response plus the parsed details, whichever branch built the
    // exception.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
