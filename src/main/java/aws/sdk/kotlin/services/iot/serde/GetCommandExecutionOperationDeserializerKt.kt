/*
 * Handles both outcomes of a GetCommandExecution reply. An error body is matched by its restJson1
 * code to a typed exception, and that exception is always thrown. A success body is read from
 * JSON, field by field, into a response builder. The error path pairs the response with its
 * payload bytes, so the exception metadata and the typed exception deserializers all see the same
 * body. The body path declares a descriptor for each known JSON key. It then walks the object's
 * fields in the order they arrive and dispatches on each field's index. Nested maps and structures
 * go to other document deserializers that read from the same JsonDeserializer.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.CommandExecutionResult
import aws.sdk.kotlin.services.iot.model.CommandExecutionStatus
import aws.sdk.kotlin.services.iot.model.CommandParameterValue
import aws.sdk.kotlin.services.iot.model.GetCommandExecutionResponse
import aws.sdk.kotlin.services.iot.model.IotException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * The return type Nothing means every path ends in a throw, so the caller in deserialize needs no
 * code after this call.
 */
internal fun throwGetCommandExecutionError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The payload has already been read, so it is attached to the response here. The copied call
    // carries that response to the exception deserializers and to the metadata.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error headers or body cannot be parsed, the failure is wrapped in an IotException.
    // Its metadata is set with null details, because no code or message is known.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // re-throw as deser exception
        throw IotException("Failed to parse response as 'restJson1' error", ex).also {
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }

    // The parsed code selects the typed exception. For example, code "ThrottlingException" goes to
    // ThrottlingExceptionDeserializer. Any unknown code becomes a plain IotException that carries
    // only the parsed message.
    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotException(errorDetails.message)
    }
    // Metadata is attached after the exception is built, in every branch including the
    // unknown-code fallback, so each thrown error carries the response and the parsed details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fills builder in place from a JSON object body and returns nothing. Any field missing from the
 * JSON stays unset on the builder.
 */
internal fun deserializeGetCommandExecutionOperationBody(builder: GetCommandExecutionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Each descriptor pairs a JSON key with its value kind. The index compared in the loop below
    // is assigned when the descriptor is added to OBJ_DESCRIPTOR.
    val COMMANDARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("commandArn"))
    val COMPLETEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("completedAt"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val EXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("executionId"))
    // The timeout is read as a 64-bit Long, not an Int.
    val EXECUTIONTIMEOUTSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("executionTimeoutSeconds"))
    val LASTUPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdatedAt"))
    val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("parameters"))
    val RESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("result"))
    val STARTEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startedAt"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("statusReason"))
    val TARGETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetArn"))
    val TIMETOLIVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("timeToLive"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMMANDARN_DESCRIPTOR)
        field(COMPLETEDAT_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(EXECUTIONID_DESCRIPTOR)
        field(EXECUTIONTIMEOUTSECONDS_DESCRIPTOR)
        field(LASTUPDATEDAT_DESCRIPTOR)
        field(PARAMETERS_DESCRIPTOR)
        field(RESULT_DESCRIPTOR)
        field(STARTEDAT_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSREASON_DESCRIPTOR)
        field(TARGETARN_DESCRIPTOR)
        field(TIMETOLIVE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop reads one field per pass. Keys that match no descriptor fall to skipValue, so
        // unexpected fields are ignored instead of failing the whole response.
        loop@while(true) {
            when (findNextFieldIndex()) {
                COMMANDARN_DESCRIPTOR.index -> builder.commandArn = deserializeString()
                // Every timestamp field is read as epoch seconds. For example, a JSON number 12.5
                // becomes the Instant 12 seconds and 500 ms after the epoch.
                COMPLETEDAT_DESCRIPTOR.index -> builder.completedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                EXECUTIONID_DESCRIPTOR.index -> builder.executionId = deserializeString()
                EXECUTIONTIMEOUTSECONDS_DESCRIPTOR.index -> builder.executionTimeoutSeconds = deserializeLong()
                LASTUPDATEDAT_DESCRIPTOR.index -> builder.lastUpdatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                PARAMETERS_DESCRIPTOR.index -> builder.parameters =
                    deserializer.deserializeMap(PARAMETERS_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, CommandParameterValue>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            // A JSON null for any entry makes the whole response fail with
                            // DeserializationException, rather than storing null in the map.
                            val v0 = if (nextHasValue()) { deserializeCommandParameterValueDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'parameters'.") }
                            map0[k0] = v0
                        }
                        map0
                    }
                RESULT_DESCRIPTOR.index -> builder.result =
                    deserializer.deserializeMap(RESULT_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, CommandExecutionResult>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            val v0 = if (nextHasValue()) { deserializeCommandExecutionResultDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'result'.") }
                            map0[k0] = v0
                        }
                        map0
                    }
                STARTEDAT_DESCRIPTOR.index -> builder.startedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Status arrives as a string, and CommandExecutionStatus.fromValue turns it into
                // the enum. What an unrecognised string maps to is decided inside fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { CommandExecutionStatus.fromValue(it) }
                // statusReason is a nested object. It is read by its own document deserializer,
                // which shares the same deserializer and so continues from the current position.
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = deserializeStatusReasonDocument(deserializer)
                TARGETARN_DESCRIPTOR.index -> builder.targetArn = deserializeString()
                TIMETOLIVE_DESCRIPTOR.index -> builder.timeToLive = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // null marks the end of the JSON object and is the loop's only normal exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
