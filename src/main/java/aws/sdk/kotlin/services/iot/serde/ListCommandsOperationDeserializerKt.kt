/*
 * Holds the two body handlers for listing commands: one turns a failed response into a thrown
 * exception, the other reads a success body into the response builder. The error path parses the
 * code and message with RestJsonErrorDeserializer and maps three known codes to their modeled
 * exception deserializers. Any other code becomes a generic IotException, and setAseErrorMetadata
 * runs on every thrown exception. The success path walks the JSON object member by member,
 * matching each one to a descriptor index.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.IotException
import aws.sdk.kotlin.services.iot.model.ListCommandsResponse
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
 * Every path ends in a throw, which is why the return type is Nothing.
 */
internal fun throwListCommandsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call carries the response joined with the given payload, and the modeled
    // deserializers read that copy.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    // If the error body cannot be parsed, the cause is wrapped and metadata is attached with null
    // details, since none were read.
    val errorDetails = try { RestJsonErrorDeserializer.deserialize(call.response.headers, payload) }
    catch (ex: Exception) { throw IotException("Failed to parse response as 'restJson1' error", ex).also { setAseErrorMetadata(it, wrappedCall.response, null) } }
    // Known error codes map to their modeled exceptions; anything else becomes a generic IotException
    when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, response, errorDetails) }.let { throw it }
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, response, errorDetails) }.let { throw it }
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, response, errorDetails) }.let { throw it }
    }
    // A code such as "AccessDeniedException", or a null code, matches no branch and ends here with
    // the parsed message.
    throw IotException(message = errorDetails.message).also { setAseErrorMetadata(it, response, errorDetails) }
}

internal fun deserializeListCommandsOperationBody(builder: ListCommandsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Descriptors are rebuilt on each call, and their index values drive the field dispatch below.
    val COMMANDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("commands"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMMANDS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null; unknown members are skipped, so
        // extra server fields do not break parsing.
        while (true) {
            when (findNextFieldIndex()) {
                // Each commands key assigns a fresh list, so if the key repeats, the last
                // occurrence wins.
                COMMANDS_DESCRIPTOR.index -> builder.commands = buildList {
                    deserializer.deserializeList(COMMANDS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element is rejected rather than added, so an array like
                            // [{...}, null] fails on its second element.
                            val el0 = if (nextHasValue()) {
                                deserializeCommandSummaryDocument(deserializer)
                            } else throw DeserializationException("Invalid server response, missing required field from 'commands'.")
                            add(el0)
                        }
                    }
                }
                // nextToken is copied as a plain string, and a missing key leaves it unset.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
}
