/*
 * Holds the error and body helpers for the CA-certificate listing deserializer. The error helper
 * parses the restJson1 error code and throws a matching IotException subtype, reusing a copy of
 * the call that carries the payload. The body helper walks the JSON object field by field, fills
 * certificates and nextMarker, and skips any other key.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.CaCertificate
import aws.sdk.kotlin.services.iot.model.IotException
import aws.sdk.kotlin.services.iot.model.ListCaCertificatesResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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
 * Every path throws. An unparseable error body gives a generic IotException that wraps the parse
 * failure and carries response metadata but no error details.
 */
internal fun throwListCaCertificatesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val baseErr = IotException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(baseErr, wrappedCall.response, null)
        throw baseErr
    }
    // This code list differs from the billing-group one. Here ServiceUnavailableException and
    // UnauthorizedException have their own deserializers, and a ResourceNotFoundException code
    // falls to the generic branch with only the message.
    val ex: IotException = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotException(errorDetails.message)
    }
    // Attaches the response and the parsed code and message to whichever exception the when
    // produced.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * The descriptors are rebuilt on every call. findNextFieldIndex returns the index of the matching
 * descriptor, or null when the object ends.
 */
internal fun deserializeListCACertificatesOperationBody(builder: ListCaCertificatesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CERTIFICATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("certificates"))
    val NEXTMARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextMarker"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { 
        field(CERTIFICATES_DESCRIPTOR)
        field(NEXTMARKER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                CERTIFICATES_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<CaCertificate>()
                    deserializer.deserializeList(CERTIFICATES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null entry in certificates throws a DeserializationException. It
                            // is never dropped or added as null.
                            if (nextHasValue()) {
                                val el0 = deserializeCaCertificateDocument(deserializer)
                                col0.add(el0)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'certificates'.")
                            }
                        }
                    }
                    // The list is assigned only after the whole array is read. An empty array
                    // gives an empty list, and an absent key leaves certificates unset.
                    builder.certificates = col0
                }
                // nextMarker is copied as a plain string with no checking.
                NEXTMARKER_DESCRIPTOR.index -> builder.nextMarker = deserializeString()
                // The loop ends when no fields remain. Any unrecognised key falls to skipValue, so
                // its value is consumed and ignored.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
