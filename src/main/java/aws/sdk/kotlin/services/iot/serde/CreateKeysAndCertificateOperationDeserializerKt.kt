/*
 * Turns a CreateKeysAndCertificate HTTP response into either a thrown IoT exception or fields on a
 * response builder. The error path reads the restJson1 error code from the headers and payload,
 * picks a typed exception deserializer for that code, then attaches metadata before throwing. The
 * body path walks one JSON object and copies the four known fields onto the builder.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.CreateKeysAndCertificateResponse
import aws.sdk.kotlin.services.iot.model.IotException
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

/**
 * Declared as returning Nothing, so every path ends in a throw. If the body cannot be read as a
 * restJson1 error, the result is a generic IotException with the parse failure as its cause and
 * null error details in its metadata.
 */
internal fun throwCreateKeysAndCertificateError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries the given payload, so each typed deserializer below reads the same
    // bytes that were parsed for the code.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        throw IotException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Any code not listed here, a null code included, falls back to a plain IotException that
    // holds only the parsed message.
    val e = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotException(errorDetails.message)
    }
    // Metadata is set after the exception is chosen, so typed and fallback exceptions both carry
    // the response and the parsed error details.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeCreateKeysAndCertificateOperationBody(builder: CreateKeysAndCertificateResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CertificateArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("certificateArn"))
    val CertificateIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("certificateId"))
    val CertificatePemDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("certificatePem"))
    val KeyPairDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("keyPair"))
    val descriptorBuilder  = SdkObjectDescriptor.build {
        field(CertificateArnDescriptor)
        field(CertificateIdDescriptor)
        field(CertificatePemDescriptor)
        field(KeyPairDescriptor)
    }
    // The loop stops when findNextFieldIndex returns null, meaning no fields remain. Unknown keys
    // are skipped, so {"certificateId":"x","extra":1} sets only certificateId and leaves the other
    // fields unset.
    deserializer.deserializeStruct(descriptorBuilder) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                CertificateArnDescriptor.index -> builder.certificateArn = deserializeString()
                CertificateIdDescriptor.index -> builder.certificateId = deserializeString()
                CertificatePemDescriptor.index -> builder.certificatePem = deserializeString()
                // keyPair is a nested object, read by a separate helper from the same
                // deserializer.
                KeyPairDescriptor.index -> builder.keyPair = deserializeKeyPairDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
