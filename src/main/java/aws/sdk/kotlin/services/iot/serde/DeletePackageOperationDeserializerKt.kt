/*
 * Raises the exception for a failed DeletePackage reply. ErrorDetails parsed from the restJson1
 * headers and body choose among three typed deserializers by exact code. Each deserializer builds
 * its exception from the wrapped call, the exception is tagged with metadata and the details, and
 * then it is thrown. Any other code gets a plain IotException with the parsed message. A parse
 * failure gets an IotException that wraps the cause, with null details.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.IotException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeletePackageError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response
    // Both the parse-failure path and the typed branches below reuse this wrapped response, so all
    // of them get metadata from the same response that carries the payload.
    val wrappedResponse = response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (err: Exception) {
        val ex = IotException("Failed to parse response as 'restJson1' error", err)
        ex.setAseErrorMetadata(wrappedCall.response, null)
        throw ex
    }

    when (errorDetails.code) {
        "ThrottlingException" -> {
            val deserializer = ThrottlingExceptionDeserializer()
            val exception = deserializer.deserialize(context, wrappedCall, payload)
            exception.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw exception
        }

        "InternalServerException" -> {
            val deserializer = InternalServerExceptionDeserializer()
            val exception = deserializer.deserialize(context, wrappedCall, payload)
            exception.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw exception
        }

        "ValidationException" -> {
            val deserializer = ValidationExceptionDeserializer()
            val exception = deserializer.deserialize(context, wrappedCall, payload)
            exception.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw exception
        }

        else -> {
            val ex = IotException(errorDetails.message)
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw ex
        }
    }
}
