/*
 * Converts the HTTP reply of the CA certificate describe call into a
 * DescribeCaCertificateResponse, or throws. The public deserializer checks the status first. A
 * non-success status goes to throwDescribeCaCertificateError, which reads the restJson1 error
 * envelope, picks a typed exception by error code and attaches error metadata. A success status
 * fills a response builder from the JSON body through
 * deserializeDescribeCACertificateOperationBody, and then correctErrors and build run.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.DescribeCaCertificateResponse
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

public class DescribeCACertificateOperationDeserializer : HttpDeserializer.NonStreaming<DescribeCaCertificateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeCaCertificateResponse {
        val response = call.response
        // throwDescribeCaCertificateError returns Nothing, so on any non-success status the
        // builder below is never created.
        if (!response.status.isSuccess()) throwDescribeCaCertificateError(context, call, payload)
        val builder = DescribeCaCertificateResponse.Builder()
        // A null payload skips parsing, so certificateDescription and registrationConfig stay
        // unset on the builder.
        if (payload != null) deserializeDescribeCACertificateOperationBody(builder, payload)
        // This runs after parsing, so it works on the builder with every field the body supplied.
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwDescribeCaCertificateError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // the error deserializers read the body again, so hand them a response that still carries the payload
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call goes to the typed error deserializers and supplies the response for metadata
    // when parsing fails.
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // If the error envelope itself cannot be read, the cause is wrapped in an IotException
        // whose metadata has no error details.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw IotException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Codes are matched exactly, and any code not listed becomes a plain IotException carrying the
    // envelope's message.
    val ex = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotException(errorDetails.message)
    }

    // Metadata is attached to whichever exception was chosen, including the plain IotException.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeDescribeCACertificateOperationBody(builder: DescribeCaCertificateResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CERTIFICATEDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("certificateDescription"))
    val REGISTRATIONCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("registrationConfig"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATEDESCRIPTION_DESCRIPTOR)
        field(REGISTRATIONCONFIG_DESCRIPTOR)
    }

    // Keys are read until findNextFieldIndex returns null. Keys outside the two descriptors are
    // passed over with skipValue, so extra fields do not stop parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CERTIFICATEDESCRIPTION_DESCRIPTOR.index -> builder.certificateDescription = deserializeCaCertificateDescriptionDocument(deserializer)
                REGISTRATIONCONFIG_DESCRIPTOR.index -> builder.registrationConfig = deserializeRegistrationConfigDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
