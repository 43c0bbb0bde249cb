/*
 * Turns a failed IoT HTTP response into a thrown IotException. The body is read once and parsed as
 * a restJson1 error to get a code and a message. The code picks a specific exception deserializer,
 * or falls back to a generic IotException. Error metadata is attached before throwing.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.IotException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal suspend fun throwDeletePackageError(context: ExecutionContext, call: HttpCall): Nothing {
    // read the full payload so the error details can be parsed from it
    val payload = call.response.body.readAll()

    // wrap the payload in a new response so the body can be read again
    val wrappedResponse = call.response.withPayload(payload)
    // The later deserializers get wrappedCall because the original body stream has already been
    // consumed.
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = IotException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, errorDetails = null)
        throw err
    }

    // For example, code "ValidationException" selects ValidationExceptionDeserializer. Any other
    // code gives null and leads to a generic IotException built from the message.
    val deserializer = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer()
        "InternalServerException" -> InternalServerExceptionDeserializer()
        "ValidationException" -> ValidationExceptionDeserializer()
        else -> null
    }

    val exception: IotException = when {
        deserializer != null -> deserializer.deserialize(context, wrappedCall)
        else -> IotException(errorDetails.message)
    }

    setAseErrorMetadata(exception, wrappedResponse, errorDetails)

    throw exception
}
