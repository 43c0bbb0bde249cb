/*
 * Turns the HTTP reply of the certificate describe call into a DescribeCertificateResponse, or
 * throws. A success response fills a builder from the JSON body, where certificateDescription is
 * the only key read, and then correctErrors and build run. Any other status goes to
 * throwDescribeCertificateError, which parses the restJson1 error envelope, maps its code to one
 * of six typed exceptions or a plain IotException, sets error metadata and throws.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.DescribeCertificateResponse
import aws.sdk.kotlin.services.iot.model.IotException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class DescribeCertificateOperationDeserializer : HttpDeserializer.NonStreaming<DescribeCertificateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeCertificateResponse {
        val response = call.response
        // Because the error path returns Nothing, control passes this line only on a success
        // status.
        if (!response.status.isSuccess()) throwDescribeCertificateError(context, call, payload)
        val builder = DescribeCertificateResponse.Builder()
        // With a null payload the response is built with certificateDescription unset.
        if (payload != null) deserializeDescribeCertificateOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwDescribeCertificateError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // the error deserializers read the body again, so hand them a response that still carries the payload
    val wrappedResponse = call.response.withPayload(payload)
    // The typed error deserializers get this copy, whose response carries the payload again.
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // A body that cannot be read as an error envelope becomes an IotException with the parse
        // failure as its cause and null error details.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw IotException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // An unmatched code falls through to a plain IotException built from the envelope message.
    val ex = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotException(errorDetails.message)
    }

    // Metadata goes onto the chosen exception before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeDescribeCertificateOperationBody(builder: DescribeCertificateResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CERTIFICATEDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("certificateDescription"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATEDESCRIPTION_DESCRIPTOR)
    }

    // The loop runs until findNextFieldIndex reports no more keys. Any key other than
    // certificateDescription is skipped, so a registrationConfig key in this body would be
    // ignored.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CERTIFICATEDESCRIPTION_DESCRIPTOR.index -> builder.certificateDescription = deserializeCertificateDescriptionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
