/*
 * Converts a non-success restJson1 reply for the cancel-audit-task call into a thrown exception in
 * three steps. It parses the error code and message, chooses a typed exception by code or falls
 * back to IotException, then attaches response and error metadata.
 */
@file:JvmName("CancelAuditTaskOperationDeserializerKt")

package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.IotException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwCancelAuditTaskError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // we need to read the full payload because we might need to parse the
    // error code/type from the body (`@aws.protocols#restJson1)
    val wrappedResponse = call.response.withPayload(payload)
    // Wrapping keeps the already-read payload attached to the response that the typed
    // deserializers and the metadata step receive.
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body itself is unreadable, the caller still gets an IotException with the
        // parse failure as cause and null error details.
        val exception = IotException("Failed to parse response as 'restJson1' error", ex)
        exception.setAseErrorMetadata(wrappedCall.response, null)
        throw exception
    }

    // Four codes are recognised by exact match. A code such as AccessDeniedException falls to the
    // else branch and yields a generic IotException with the parsed message.
    var exception = when (errorDetails.code) {
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotException(errorDetails.message)
    }

    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}
