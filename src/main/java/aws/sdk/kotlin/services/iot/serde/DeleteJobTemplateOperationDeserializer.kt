/*
 * Turns the HTTP reply to a DeleteJobTemplate call into a DeleteJobTemplateResponse or a thrown
 * exception. A non-success status diverts to throwDeleteJobTemplateError, which returns Nothing,
 * so the response is built only on success. The error path reads the restJson1 error code from the
 * headers and payload and picks one of four exception deserializers by that code. Any other code
 * yields a generic IotException with the parsed message.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.DeleteJobTemplateResponse
import aws.sdk.kotlin.services.iot.model.IotException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteJobTemplateOperationDeserializer : HttpDeserializer.NonStreaming<DeleteJobTemplateResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): DeleteJobTemplateResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwDeleteJobTemplateError(context, call, payload)
        }

        // A successful reply contributes no fields, so the response is built from a fresh builder.
        val builder = DeleteJobTemplateResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}

private fun throwDeleteJobTemplateError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload was already read, so it is attached to a copied call that the exception
    // deserializers read from.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // Unparseable error bodies still throw, with the parse exception as cause and no error
        // details in the metadata.
        val err = IotException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    val err = when (errorDetails.code) {
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotException(errorDetails.message)
    }
    // Metadata is attached to whichever exception the code selected, the fallback included.
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}
