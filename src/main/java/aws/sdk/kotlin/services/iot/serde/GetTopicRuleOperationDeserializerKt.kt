/*
 * Turns a failed GetTopicRule response into a thrown exception, and reads a successful JSON body
 * into GetTopicRuleResponse's builder. Errors are classified by the parsed restJson1 code into one
 * of four typed exceptions or a generic IotException. Each exception gets the wrapped response and
 * the error details attached. The body reader keeps the rule and ruleArn keys and skips the rest.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.GetTopicRuleResponse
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

internal fun throwGetTopicRuleError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): kotlin.Nothing {
    // Wraps the response with the already-read payload, which may be null, so the typed
    // deserializers and the metadata see the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error cannot be parsed, the caller still gets an IotException whose cause is the
        // parse failure, with no error details attached.
        throw IotException("Failed to parse response as 'restJson1' error", ex).apply {
            setAseErrorMetadata(wrappedCall.response, null)
        }
    }
    // Only these four codes get a typed exception. For example, a code of NotConfiguredException
    // reaches the generic IotException carrying the server's message.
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

internal fun deserializeGetTopicRuleOperationBody(builder: GetTopicRuleResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val RULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("rule"))
    val RULEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ruleArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RULE_DESCRIPTOR)
        field(RULEARN_DESCRIPTOR)
    }
    // Each key found is matched against the two descriptor indexes. The rule key is read as a
    // nested TopicRule document and ruleArn as a string, while any other key is skipped rather
    // than failing the read.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                RULE_DESCRIPTOR.index -> builder.rule = deserializeTopicRuleDocument(deserializer)
                RULEARN_DESCRIPTOR.index -> builder.ruleArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
