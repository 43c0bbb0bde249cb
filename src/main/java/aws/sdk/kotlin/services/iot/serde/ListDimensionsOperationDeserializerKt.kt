/*
 * Holds the two helpers behind the list-dimensions deserializer. One maps a failed response onto a
 * typed exception and throws it. The other reads a successful JSON body into the response builder.
 * The error path first parses the code and message, then picks a dedicated deserializer by code
 * and attaches error metadata before throwing.
 */
@file:JvmName("ListDimensionsOperationDeserializerKt")

package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.IotException
import aws.sdk.kotlin.services.iot.model.ListDimensionsResponse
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

internal fun throwListDimensionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the call, so the typed deserializers and the metadata
    // read the same body bytes as the error parser.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, a generic exception wraps the cause, and its
        // metadata comes from the response alone because there are no error details.
        throw IotException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // A missing code becomes the empty string, which matches no case and ends in a generic
    // IotException carrying the parsed message.
    when (errorDetails.code ?: "") {
        "InternalFailureException" -> throw InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        "ThrottlingException" -> throw ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        "InvalidRequestException" -> throw InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        else -> {
            val baseException = IotException(errorDetails.message)
            setAseErrorMetadata(baseException, wrappedResponse, errorDetails)
            throw baseException
        }
    }
}

internal fun deserializeListDimensionsOperationBody(builder: ListDimensionsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // These descriptors are built anew on each call, and JSON fields not named in them are
    // skipped.
    val DIMENSIONNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("dimensionNames"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIMENSIONNAMES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each occurrence of dimensionNames assigns a fresh list, so a repeated key keeps
                // only the last one. A null element aborts the whole parse: ["a", null] throws
                // instead of giving ["a"].
                DIMENSIONNAMES_DESCRIPTOR.index -> builder.dimensionNames = buildList {
                    deserializer.deserializeList(DIMENSIONNAMES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) deserializeString()
                            else throw DeserializationException("Invalid server response, missing required field from 'dimensionNames'.")
                            add(el0)
                        }
                    }
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // findNextFieldIndex returns null once the object has no more fields, which ends
                // the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
