/*
 * Turns a failed GetTopicRuleDestination HTTP response into a thrown exception, and reads a
 * successful JSON body into a response builder. The error path first parses the restJson1 error
 * code. It then picks a typed exception deserializer for the four listed codes, or falls back to a
 * generic IotException. Every thrown exception carries the wrapped response and, when the error
 * parsed, the parsed error details. The body reader walks the top-level JSON object once and keeps
 * only topicRuleDestination.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.GetTopicRuleDestinationResponse
import aws.sdk.kotlin.services.iot.model.IotException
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

internal fun throwGetTopicRuleDestinationError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): kotlin.Nothing {
    // Pairs the response with the bytes already read, so the typed deserializers and the error
    // metadata below can use the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the body or headers don't parse as a restJson1 error, the caller still gets an
        // IotException, with the parse failure as its cause and no error details.
        throw IotException("Failed to parse response as 'restJson1' error", ex).apply {
            setAseErrorMetadata(wrappedCall.response, null)
        }
    }
    // Codes are matched exactly. Any code not listed here leaves the when without throwing and
    // reaches the generic IotException below.
    when (errorDetails.code) {
        "InternalException" -> {
            val deserializer = InternalExceptionDeserializer()
            val cause = deserializer.deserialize(context, wrappedCall, payload)
            throw cause.apply { setAseErrorMetadata(wrappedResponse, errorDetails) }
        }
        "ServiceUnavailableException" -> {
            val deserializer = ServiceUnavailableExceptionDeserializer()
            val cause = deserializer.deserialize(context, wrappedCall, payload)
            throw cause.apply { setAseErrorMetadata(wrappedResponse, errorDetails) }
        }
        "UnauthorizedException" -> {
            val deserializer = UnauthorizedExceptionDeserializer()
            val cause = deserializer.deserialize(context, wrappedCall, payload)
            throw cause.apply { setAseErrorMetadata(wrappedResponse, errorDetails) }
        }
        "InvalidRequestException" -> {
            val deserializer = InvalidRequestExceptionDeserializer()
            val cause = deserializer.deserialize(context, wrappedCall, payload)
            throw cause.apply { setAseErrorMetadata(wrappedResponse, errorDetails) }
        }
        else -> {
        }
    }
    throw IotException(errorDetails.message).apply { setAseErrorMetadata(wrappedResponse, errorDetails) }
}

internal fun deserializeGetTopicRuleDestinationOperationBody(
    builder: GetTopicRuleDestinationResponse.Builder,
    payload: ByteArray,
) {
    val deserializer = JsonDeserializer(payload)
    val TOPICRULEDESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("topicRuleDestination"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TOPICRULEDESTINATION_DESCRIPTOR)
    }
    // A null index means the object has ended, so the loop stops, and other keys are skipped. If
    // topicRuleDestination is absent, the builder field stays unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                TOPICRULEDESTINATION_DESCRIPTOR.index -> builder.topicRuleDestination = deserializeTopicRuleDestinationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
