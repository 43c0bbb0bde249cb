package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.IotException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteBillingGroupError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
        /*
         * Create a dummy HTTP call with a byte stream being the body payload
         * because we need to both parse the envelope AND need to be able to deserialize the full
         * message contents to build the exception object
         */
        val wrappedResponse = call.response.withPayload(payload)
        val wrappedCall = call.copy(response = wrappedResponse)

        val errorDetails = try {
            // The code may come from the headers or the payload.
            RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
        } catch (ex: Exception) {
            // When parsing fails, metadata is set with null error details.
            val err = IotException("Failed to parse response as 'restJson1' error", ex)
            setAseErrorMetadata(err, wrappedCall.response, null)
            throw err
        }

        // Only these four codes map to modeled exceptions. Any other code becomes a plain
        // IotException with the parsed message.
        val e = when (errorDetails.code) {
            "VersionConflictException" -> VersionConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)

            "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)

            "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)

            "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)

            else -> IotException(errorDetails.message)
        }

        // Metadata is attached after construction, for modeled and generic exceptions alike.
        setAseErrorMetadata(e, wrappedResponse, errorDetails)

        throw e
}
