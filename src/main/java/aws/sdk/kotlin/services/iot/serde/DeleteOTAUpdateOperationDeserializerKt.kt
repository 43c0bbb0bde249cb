/*
 * Turns a failed DeleteOTAUpdate reply into a thrown exception. The restJson1 error headers and
 * body are parsed into ErrorDetails, and its code picks one of seven typed exception
 * deserializers. Each deserializer reads the same wrapped call and payload, and the result gets
 * error metadata from the wrapped response before it is thrown. A code that is not listed, or no
 * code, yields a plain IotException with the parsed message. A body that cannot be parsed yields
 * an IotException with the parse error as its cause.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.IotException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteOtaUpdateError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response
    // The wrapped response and call are built before parsing, so every branch, including the
    // parse-failure one, attaches metadata to the same response that carries this payload.
    val wrappedResponse = response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (err: Exception) {
        val ex = IotException("Failed to parse response as 'restJson1' error", err)
        ex.setAseErrorMetadata(wrappedCall.response, null)
        throw ex
    }

    // Codes are matched as exact strings: "ThrottlingException" goes to
    // ThrottlingExceptionDeserializer, while any other spelling falls to else.
    when (errorDetails.code) {
        "VersionConflictException" -> {
            val deserializer = VersionConflictExceptionDeserializer()
            val exception = deserializer.deserialize(context, wrappedCall, payload)
            exception.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw exception
        }

        "ServiceUnavailableException" -> {
            val deserializer = ServiceUnavailableExceptionDeserializer()
            val exception = deserializer.deserialize(context, wrappedCall, payload)
            exception.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw exception
        }

        "UnauthorizedException" -> {
            val deserializer = UnauthorizedExceptionDeserializer()
            val exception = deserializer.deserialize(context, wrappedCall, payload)
            exception.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw exception
        }

        "InternalFailureException" -> {
            val deserializer = InternalFailureExceptionDeserializer()
            val exception = deserializer.deserialize(context, wrappedCall, payload)
            exception.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw exception
        }

        "ThrottlingException" -> {
            val deserializer = ThrottlingExceptionDeserializer()
            val exception = deserializer.deserialize(context, wrappedCall, payload)
            exception.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw exception
        }

        "InvalidRequestException" -> {
            val deserializer = InvalidRequestExceptionDeserializer()
            val exception = deserializer.deserialize(context, wrappedCall, payload)
            exception.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw exception
        }

        "ResourceNotFoundException" -> {
            val deserializer = ResourceNotFoundExceptionDeserializer()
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
