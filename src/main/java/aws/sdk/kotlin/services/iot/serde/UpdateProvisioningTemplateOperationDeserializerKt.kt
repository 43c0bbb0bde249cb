/*
 * Converts a failed UpdateProvisioningTemplate call into a thrown exception. It follows the same
 * wrap, parse, map and attach sequence as the other operation error handlers. This operation's
 * error codes cover conflicting updates, internal failures, invalid requests, missing resources
 * and unauthorized access. Any other code becomes a generic IotException with the parsed message.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.IotException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwUpdateProvisioningTemplateError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // copy all original call data but use wrappedResponse for the HTTP part
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Parsing uses the original response headers and the raw payload. The wrapped call is kept
        // for the deserializers and the metadata.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        // The parse failure becomes the cause, and the error metadata is attached with null
        // details because nothing was decoded.
        val e = IotException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // Each error code is matched by its exact string. The ResourceNotFoundException deserializer
    // has the same name as the one the package-version handler uses.
    val exception = when (errorDetails.code) {
        "ConflictingResourceUpdateException" -> ConflictingResourceUpdateExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotException(errorDetails.message)
    }
    // Attaching metadata before throw means every exception leaving this function, typed or
    // generic, carries the response and the parsed error details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
