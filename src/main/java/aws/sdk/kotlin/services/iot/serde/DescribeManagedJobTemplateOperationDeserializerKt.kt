/*
 * Handles both outcomes of the describe-managed-job-template call. The throw function parses a
 * REST JSON error, chooses one of four typed exceptions by code or falls back to IotException,
 * then adds response metadata and throws. The body function reads only the documentParameters
 * array from a success payload and builds each element with its own document reader.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.DescribeManagedJobTemplateResponse
import aws.sdk.kotlin.services.iot.model.DocumentParameter
import aws.sdk.kotlin.services.iot.model.IotException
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

internal fun throwDescribeManagedJobTemplateError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is reattached to the response so that the selected deserializer and the metadata
    // both see the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A parse failure is rethrown as IotException with the original exception as cause and no
        // error details.
        throw IotException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // This operation has only four typed codes. For example, a "ServiceUnavailableException" code,
    // which some other operations map to a typed exception, ends up here as a plain IotException
    // with its message.
    val ex = when (errorDetails.code) {
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribeManagedJobTemplateOperationBody(builder: DescribeManagedJobTemplateResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DOCUMENTPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("documentParameters"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOCUMENTPARAMETERS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The element reader receives the same outer deserializer, so each parameter
                // object is consumed in place from the one token stream.
                DOCUMENTPARAMETERS_DESCRIPTOR.index -> builder.documentParameters = deserializer.deserializeList(DOCUMENTPARAMETERS_DESCRIPTOR) {
                    val col0 = mutableListOf<DocumentParameter>()
                    // hasNextElement drives the loop over the array, so an empty array yields an
                    // empty list rather than leaving the property null.
                    while (hasNextElement()) {
                        // A JSON null element is rejected with DeserializationException rather
                        // than stored. For example, [ {...}, null ] fails the whole response.
                        val el0 = if (nextHasValue()) { deserializeDocumentParameterDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'documentParameters'.") }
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
