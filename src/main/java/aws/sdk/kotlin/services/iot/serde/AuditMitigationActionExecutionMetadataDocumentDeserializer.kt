/*
 * Reads one JSON object into AuditMitigationActionExecutionMetadata. It fills a builder while
 * walking the object's keys against nine registered field descriptors, then calls correctErrors
 * and build. All values here are scalars: strings, two epoch-second timestamps and one enum, so no
 * nested deserializer is called. Keys without a descriptor are skipped.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.AuditMitigationActionExecutionMetadata
import aws.sdk.kotlin.services.iot.model.AuditMitigationActionsExecutionStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeAuditMitigationActionExecutionMetadataDocument(deserializer: Deserializer): AuditMitigationActionExecutionMetadata {
    val builder = AuditMitigationActionExecutionMetadata.Builder()
    val actionIdDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("actionId"))
    val actionNameDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("actionName"))
    val endTimeDesc = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("endTime"))
    val errorCodeDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("errorCode"))
    val findingIdDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("findingId"))
    val messageDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val startTimeDesc = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startTime"))
    val statusDesc = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val taskIdDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskId"))

    // Only descriptors added here can be returned by findNextFieldIndex. A field declared above
    // but missing here would never be set.
    val objDesc = SdkObjectDescriptor.build {
        field(actionIdDesc)
        field(actionNameDesc)
        field(endTimeDesc)
        field(errorCodeDesc)
        field(findingIdDesc)
        field(messageDesc)
        field(startTimeDesc)
        field(statusDesc)
        field(taskIdDesc)
    }

    deserializer.deserializeStruct(objDesc) {
        // Loops until findNextFieldIndex returns null at the end of the object. A repeated key
        // overwrites the earlier value on the builder.
        fieldLoop@ while(true) {
            when(findNextFieldIndex()) {
                actionIdDesc.index -> builder.actionId = deserializeString()
                actionNameDesc.index -> builder.actionName = deserializeString()
                // Both endTime and startTime use epoch seconds, so 2 reads as two seconds after
                // the Unix epoch.
                endTimeDesc.index -> builder.endTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                errorCodeDesc.index -> builder.errorCode = deserializeString()
                findingIdDesc.index -> builder.findingId = deserializeString()
                messageDesc.index -> builder.message = deserializeString()
                startTimeDesc.index -> builder.startTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The status is read as a string and mapped by fromValue.
                statusDesc.index -> builder.status = AuditMitigationActionsExecutionStatus.fromValue(deserializeString())
                taskIdDesc.index -> builder.taskId = deserializeString()
                // The null index ends the loop. Other unknown keys have their values consumed by
                // skipValue so the next key is read correctly.
                null -> break@fieldLoop
                else -> skipValue()
            }
        }
    }

    // Called after the loop so it sees every assigned field before build.
    builder.correctErrors()
    return builder.build()
}
