/*
 * Turns a ListOTAUpdates HTTP response into either a thrown IotException or a filled
 * ListOtaUpdatesResponse.Builder. On error, throwListOtaUpdatesError reads the restJson1 error
 * code, picks a per-code exception deserializer and attaches error metadata. On success,
 * deserializeListOTAUpdatesOperationBody walks the JSON object field by field. Both work from
 * payload bytes already read from the call.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.IotException
import aws.sdk.kotlin.services.iot.model.ListOtaUpdatesResponse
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
 * Never returns, because every path ends in a throw, so a caller can use it as the non-success
 * branch without producing a value.
 */
internal fun throwListOtaUpdatesError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    val currentResponse = call.response
    val wrappedResponse = currentResponse.withPayload(payload)
    // The copied call carries the payload-wrapped response, so each exception deserializer below
    // gets the same bytes the error parse reads.
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (err: Exception) {
        // If the error shape itself cannot be parsed, that failure becomes the cause of a generic
        // IotException, which still receives response metadata.
        val baseException = IotException("Failed to parse response as 'restJson1' error", err)
        baseException.setAseErrorMetadata(wrappedCall.response)
        throw baseException
    }

    // Only these five codes map to dedicated exception types; any other code falls back to a plain
    // IotException carrying the parsed message.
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

internal fun deserializeListOTAUpdatesOperationBody(builder: ListOtaUpdatesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OTAUPDATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("otaUpdates"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(OTAUPDATES_DESCRIPTOR)
    }

    // Fields are read in whatever order the JSON gives them: a known name sets the builder, an
    // unknown name is skipped, and null from findNextFieldIndex ends the object.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                OTAUPDATES_DESCRIPTOR.index -> builder.otaUpdates = deserializer.deserializeList(OTAUPDATES_DESCRIPTOR) {
                    val col0 = mutableListOf<aws.sdk.kotlin.services.iot.model.OtaUpdateSummary>()
                    while (hasNextElement()) {
                        // Elements must be non-null, so a body such as {"otaUpdates":[null]}
                        // throws DeserializationException instead of adding a null entry.
                        val el0 = if (nextHasValue()) {
                            deserializeOtaUpdateSummaryDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'otaUpdates'.")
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
