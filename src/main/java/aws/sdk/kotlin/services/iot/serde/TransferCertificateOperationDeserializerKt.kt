/*
 * Handles both outcomes of the certificate transfer call at the wire level. On error, the
 * restJson1 error code is parsed from the headers and body, then mapped to one of eight modeled
 * exception deserializers or to a generic IotException. That exception is tagged with metadata and
 * thrown. On success, the JSON body is scanned for transferredCertificateArn, which is written
 * into the response builder.
 */
@file:JvmName("TransferCertificateOperationDeserializerKt")

package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.IotException
import aws.sdk.kotlin.services.iot.model.TransferCertificateResponse
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwTransferCertificateError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The exception deserializers and the metadata step get a call whose response carries the
    // payload bytes that were already read.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error shape cannot be parsed, the parse failure becomes the cause, and metadata
        // is set without error details.
        throw IotException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Unknown or absent codes fall through to a plain IotException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "CertificateStateException" -> CertificateStateExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TransferConflictException" -> TransferConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, generic ones included.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeTransferCertificateOperationBody(builder: TransferCertificateResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on every call. The loop below matches fields against them only
    // by index.
    val TRANSFERREDCERTIFICATEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("transferredCertificateArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TRANSFERREDCERTIFICATEARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields until findNextFieldIndex returns null at the object's end. Unrecognized
        // members are skipped, so {"transferredCertificateArn":"a","x":1} sets only the ARN.
        loop@while (true) {
            when(findNextFieldIndex()) {
                TRANSFERREDCERTIFICATEARN_DESCRIPTOR.index -> builder.transferredCertificateArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
