/*
 * Turns a ListTopicRules HTTP response into either a thrown service exception or values on a
 * response builder. throwListTopicRulesError reads the restJson1 error code from the response
 * headers and payload, then hands the wrapped call to the matching exception deserializer.
 * deserializeListTopicRulesOperationBody walks the top-level JSON object and writes nextToken and
 * rules into the builder it is given. Neither function keeps state beyond its arguments.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.IotException
import aws.sdk.kotlin.services.iot.model.ListTopicRulesResponse
import aws.sdk.kotlin.services.iot.model.TopicRuleListItem
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Never returns normally, because every branch below ends in a throw, so a caller can treat this
 * call as the end of the failure path. A null payload is passed as is to the error parser.
 */
internal fun throwListTopicRulesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error shape cannot be parsed, the parser's exception becomes the cause of a generic
    // IotException. That exception carries only response metadata, since no code or message was
    // recovered.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val baseErr = IotException("Failed to parse response as 'restJson1' error", ex)
        baseErr.setAseErrorMetadata(wrappedCall.response)
        throw baseErr
    }

    // Codes are matched as exact strings. For example, "InvalidRequestException" builds that typed
    // exception from the wrapped call. Any code not listed here falls to the generic IotException
    // built from the parsed message.
    when (errorDetails.code) {
        "InternalException" -> {
            val baseErr = InternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
            // Metadata is attached after the typed deserializer runs, so the exception gets both
            // the wrapped response and the parsed error code and message.
            baseErr.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw baseErr
        }
        "ServiceUnavailableException" -> {
            val baseErr = ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
            baseErr.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw baseErr
        }
        "UnauthorizedException" -> {
            val baseErr = UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            baseErr.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw baseErr
        }
        "InvalidRequestException" -> {
            val baseErr = InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
            baseErr.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw baseErr
        }
        else -> {
            val baseErr = IotException(errorDetails.message)
            baseErr.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw baseErr
        }
    }
}

/**
 * Only keys present in the payload are written, so an absent key leaves the builder's existing
 * value in place.
 */
internal fun deserializeListTopicRulesOperationBody(builder: ListTopicRulesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val RULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("rules"))
    // Registering the fields gives each descriptor the index that findNextFieldIndex reports when
    // it meets that field's JSON key.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(RULES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index marks the end of the object and stops the loop. Keys not in the
            // descriptor are skipped, so extra fields in the response do not fail parsing.
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                RULES_DESCRIPTOR.index -> builder.rules = deserializer.deserializeList(RULES_DESCRIPTOR) {
                    val col0 = mutableListOf<TopicRuleListItem>()
                    while (hasNextElement()) {
                        // A JSON null inside rules is rejected, so the list never holds null
                        // entries. For example, [{...}, null] throws on its second element.
                        if (nextHasValue()) {
                            val el0 = deserializeTopicRuleListItemDocument(deserializer)
                            col0.add(el0)
                        } else throw DeserializationException("Invalid server response, missing required field from 'rules'.")
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
