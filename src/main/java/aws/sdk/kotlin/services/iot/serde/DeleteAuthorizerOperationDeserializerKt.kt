/*
 * Turns a failed delete-authorizer reply into a thrown exception. It first reads the restJson1
 * error envelope from the headers and the payload. It then picks a typed exception deserializer by
 * the error code, or falls back to a plain IotException that carries the service message when the
 * code is not listed. On every path the exception gets error metadata from the wrapped response
 * before it is thrown, so the function never returns.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.IotException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteAuthorizerError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
        /*
         * Create a dummy HTTP call with a byte stream being the body payload
         * because we need to both parse the envelope AND need to be able to deserialize the full
         * message contents to build the exception object
         */
        val wrappedResponse = call.response.withPayload(payload)
        val wrappedCall = call.copy(response = wrappedResponse)

        // If the envelope itself cannot be parsed, the cause is wrapped in an IotException whose
        // metadata is set with no error details.
        val errorDetails = try {
            RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
        } catch (ex: Exception) {
            val err = IotException("Failed to parse response as 'restJson1' error", ex)
            setAseErrorMetadata(err, wrappedCall.response, null)
            throw err
        }

        // For example, the code "ThrottlingException" selects ThrottlingExceptionDeserializer,
        // while any code not listed falls to the else branch.
        val e = when (errorDetails.code) {
            "DeleteConflictException" -> DeleteConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)

            "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)

            "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)

            "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)

            "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)

            "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)

            "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)

            else -> IotException(errorDetails.message)
        }

        setAseErrorMetadata(e, wrappedResponse, errorDetails)

        throw e
}
