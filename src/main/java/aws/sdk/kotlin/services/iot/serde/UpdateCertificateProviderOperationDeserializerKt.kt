/*
 * Holds the two reply readers for the certificate-provider update call.
 * throwUpdateCertificateProviderError maps a failed reply's restJson1 error code to one of six
 * typed exceptions, or to a generic IotException for any other code, then attaches error metadata
 * and throws. deserializeUpdateCertificateProviderOperationBody fills the response builder from a
 * successful JSON body. The two share no state and are chosen by the response status in the
 * operation deserializer.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.IotException
import aws.sdk.kotlin.services.iot.model.UpdateCertificateProviderResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwUpdateCertificateProviderError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The typed deserializers below receive the copied call whose response carries these bytes,
    // while the code itself is parsed from the original headers and payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A parse failure becomes an IotException with null error details, so even malformed replies
    // surface as IotException.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw IotException("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // Unlike the certificate-update mapping, this one has no CertificateStateException branch, so
    // that code lands in the generic IotException.
    val ex = when (errorDetails.code) {
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotException(errorDetails.message)
    }
    // The metadata is applied to whichever exception was chosen, including the fallback, before it
    // is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fills only the certificate provider's ARN and name. It is called only with a non-null payload,
 * and it leaves any field missing from the body unset.
 */
internal fun deserializeUpdateCertificateProviderOperationBody(builder: UpdateCertificateProviderResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CERTIFICATEPROVIDERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("certificateProviderArn"))
    val CERTIFICATEPROVIDERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("certificateProviderName"))
    // The order of the fields in OBJ_DESCRIPTOR gives each descriptor the index that
    // findNextFieldIndex reports.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATEPROVIDERARN_DESCRIPTOR)
        field(CERTIFICATEPROVIDERNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // For example, the body {"certificateProviderName":"p","extra":1} sets the name to p,
            // skips extra, and then gets null and ends. certificateProviderArn stays unset.
            when (findNextFieldIndex()) {
                CERTIFICATEPROVIDERARN_DESCRIPTOR.index -> builder.certificateProviderArn = deserializeString()
                CERTIFICATEPROVIDERNAME_DESCRIPTOR.index -> builder.certificateProviderName = deserializeString()
                // The loop only stops when no fields remain; unknown keys are skipped by the else
                // branch rather than ending it.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
