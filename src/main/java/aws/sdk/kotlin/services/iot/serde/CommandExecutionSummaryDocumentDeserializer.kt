/*
 * Reads a JSON object into a CommandExecutionSummary. Each of the seven known keys is matched by
 * descriptor index and its value is written into a builder as soon as the key is met. Key order in
 * the input therefore does not matter, and a key that is absent leaves its builder field unset.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.CommandExecutionStatus
import aws.sdk.kotlin.services.iot.model.CommandExecutionSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeCommandExecutionSummaryDocument(deserializer: Deserializer): CommandExecutionSummary {
    val builder = CommandExecutionSummary.Builder()
    val COMMANDARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("commandArn"))
    val COMPLETEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("completedAt"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val EXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("executionId"))
    val STARTEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startedAt"))
    // status is declared as an enum but read off the wire as a string, which is turned into
    // CommandExecutionStatus through fromValue when the key is matched.
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val TARGETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMMANDARN_DESCRIPTOR)
        field(COMPLETEDAT_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(EXECUTIONID_DESCRIPTOR)
        field(STARTEDAT_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TARGETARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                COMMANDARN_DESCRIPTOR.index -> builder.commandArn = deserializeString()
                // Timestamps are read as epoch seconds, so a value of 90.5 becomes an instant 90
                // seconds and 500 milliseconds after the epoch; createdAt and startedAt use the
                // same format.
                COMPLETEDAT_DESCRIPTOR.index -> builder.completedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                EXECUTIONID_DESCRIPTOR.index -> builder.executionId = deserializeString()
                STARTEDAT_DESCRIPTOR.index -> builder.startedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { CommandExecutionStatus.fromValue(it) }
                TARGETARN_DESCRIPTOR.index -> builder.targetArn = deserializeString()
                // A null index marks the end of the object and ends the loop; any other unmatched
                // index is passed over with skipValue, so unknown keys do not cause a failure.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Both calls come only after the whole object has been consumed, so the builder has seen every
    // field before it is finished.
    builder.correctErrors()
    return builder.build()
}
