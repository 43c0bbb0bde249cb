/*
 * Handles the ListOutgoingCertificates response in two ways. throwListOutgoingCertificatesError
 * maps a failed call to a typed IotException with service error metadata.
 * deserializeListOutgoingCertificatesOperationBody fills the response builder from a successful
 * JSON body. Both rely on the payload bytes the caller has already read, not on re-reading the
 * HTTP body. Paging state comes back as nextMarker alongside the certificate list.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.IotException
import aws.sdk.kotlin.services.iot.model.ListOutgoingCertificatesResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Declared as Nothing: both the parse-failure path and the mapped-error path end in a throw.
 */
internal fun throwListOutgoingCertificatesError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    val currentResponse = call.response
    val wrappedResponse = currentResponse.withPayload(payload)
    // The response is rebuilt around the read payload and swapped into a copy of the call, so each
    // per-code deserializer below can parse the same error body.
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (err: Exception) {
        // If the error code and message cannot be extracted, the caller still gets an
        // IotException, with the parse error as its cause and the response attached as metadata.
        val baseException = IotException("Failed to parse response as 'restJson1' error", err)
        baseException.setAseErrorMetadata(wrappedCall.response)
        throw baseException
    }

    // Five known codes get dedicated exception deserializers; an unrecognised code becomes a
    // generic IotException with the parsed message. Metadata is attached afterwards, so both kinds
    // carry it.
    val exception = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer()
            .deserialize(context, wrappedCall, payload)

        "UnauthorizedException" -> UnauthorizedExceptionDeserializer()
            .deserialize(context, wrappedCall, payload)

        "InternalFailureException" -> InternalFailureExceptionDeserializer()
            .deserialize(context, wrappedCall, payload)

        "ThrottlingException" -> ThrottlingExceptionDeserializer()
            .deserialize(context, wrappedCall, payload)

        "InvalidRequestException" -> InvalidRequestExceptionDeserializer()
            .deserialize(context, wrappedCall, payload)

        else -> IotException(errorDetails.message)
    }

    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeListOutgoingCertificatesOperationBody(builder: ListOutgoingCertificatesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTMARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextMarker"))
    val OUTGOINGCERTIFICATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("outgoingCertificates"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTMARKER_DESCRIPTOR)
        field(OUTGOINGCERTIFICATES_DESCRIPTOR)
    }

    // The loop runs until findNextFieldIndex returns null at the end of the object. Unknown keys
    // are skipped rather than rejected, and a repeated key overwrites the earlier value on the
    // builder.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTMARKER_DESCRIPTOR.index -> builder.nextMarker = deserializeString()
                OUTGOINGCERTIFICATES_DESCRIPTOR.index -> builder.outgoingCertificates = deserializer.deserializeList(OUTGOINGCERTIFICATES_DESCRIPTOR) {
                    val col0 = mutableListOf<aws.sdk.kotlin.services.iot.model.OutgoingCertificate>()
                    while (hasNextElement()) {
                        // A JSON null inside outgoingCertificates throws DeserializationException,
                        // so the built list never contains null entries.
                        val el0 = if (nextHasValue()) {
                            deserializeOutgoingCertificateDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'outgoingCertificates'.")
                            }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
