/*
 * Converts responses of the IoT CreateProvisioningClaim operation: error responses become thrown
 * exceptions, and success bodies fill a response builder. The error path reads the whole body
 * once, parses the restJson1 error code and message, picks a matching exception deserializer,
 * attaches error metadata and throws, so it never returns normally. The body path declares field
 * descriptors, registers them on an object descriptor, then walks the JSON object and sets builder
 * fields by matched index.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.runtime.http.ErrorDetails
import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iot.model.CreateProvisioningClaimResponse
import aws.sdk.kotlin.services.iot.model.IotException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal suspend fun throwCreateProvisioningClaimError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is buffered fully because it is needed twice: once to parse the error details and
    // again, through the wrapped response, by the chosen exception deserializer.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val exception = IotException("Failed to parse response as 'restJson1' error", ex)
        // Error details are passed as null here because parsing them failed, so only the response
        // itself can be recorded.
        setAseErrorMetadata(exception, wrappedResponse, null)
        throw exception
    }

    // Map the service error code to its modeled exception; unknown codes fall back to a generic one
    val exception = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedResponse)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> IotException(errorDetails.message)
    }

    // Code and message from the parsed error are attached to whichever exception was chosen,
    // including the generic fallback.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeCreateProvisioningClaimOperationBody(builder: CreateProvisioningClaimResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CERTIFICATEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("certificateId"))
    val CERTIFICATEPEM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("certificatePem"))
    val EXPIRATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("expiration"))
    val KEYPAIR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("keyPair"))

    // Each field's index comes from this registration, and the when below matches on those
    // indices.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATEID_DESCRIPTOR)
        field(CERTIFICATEPEM_DESCRIPTOR)
        field(EXPIRATION_DESCRIPTOR)
        field(KEYPAIR_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reading stops when no field remains (null); unrecognized keys are skipped so extra
        // fields in the payload do not fail parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CERTIFICATEID_DESCRIPTOR.index -> builder.certificateId = deserializeString()
                CERTIFICATEPEM_DESCRIPTOR.index -> builder.certificatePem = deserializeString()
                // The timestamp is read as a string and converted with Instant.fromEpochSeconds.
                EXPIRATION_DESCRIPTOR.index -> builder.expiration = deserializeString().let { Instant.fromEpochSeconds(it) }
                // The nested key pair is read from the same deserializer, continuing at the
                // current position in the stream.
                KEYPAIR_DESCRIPTOR.index -> builder.keyPair = deserializeKeyPairDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
