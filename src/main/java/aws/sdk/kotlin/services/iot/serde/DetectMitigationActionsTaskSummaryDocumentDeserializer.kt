/*
 * Reads a JSON object summarising a detect-mitigation-actions task into a
 * DetectMitigationActionsTaskSummary. It registers ten field descriptors, then loops over the
 * object's fields. Scalar values go straight onto a builder. Nested objects are handed to the
 * sibling deserializers for MitigationAction, the task target, the task statistics and the
 * violation event range, each reading from the same deserializer. Once the fields run out,
 * correctErrors is applied to the builder before build.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.DetectMitigationActionsTaskStatus
import aws.sdk.kotlin.services.iot.model.DetectMitigationActionsTaskSummary
import aws.sdk.kotlin.services.iot.model.MitigationAction
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeDetectMitigationActionsTaskSummaryDocument(deserializer: Deserializer): DetectMitigationActionsTaskSummary {
    val builder = DetectMitigationActionsTaskSummary.Builder()
    val actionsDefinitionDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("actionsDefinition"))
    val onlyActiveViolationsIncludedDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("onlyActiveViolationsIncluded"))
    val suppressedAlertsIncludedDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("suppressedAlertsIncluded"))
    val targetDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("target"))
    val taskEndTimeDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("taskEndTime"))
    val taskIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskId"))
    val taskStartTimeDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("taskStartTime"))
    val taskStatisticsDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("taskStatistics"))
    val taskStatusDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("taskStatus"))
    val violationEventOccurrenceRangeDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("violationEventOccurrenceRange"))

    val objDescriptor = SdkObjectDescriptor.build {
        field(actionsDefinitionDescriptor)
        field(onlyActiveViolationsIncludedDescriptor)
        field(suppressedAlertsIncludedDescriptor)
        field(targetDescriptor)
        field(taskEndTimeDescriptor)
        field(taskIdDescriptor)
        field(taskStartTimeDescriptor)
        field(taskStatisticsDescriptor)
        field(taskStatusDescriptor)
        field(violationEventOccurrenceRangeDescriptor)
    }

    // The loop ends only when findNextFieldIndex returns null. Fields with unknown names fall to
    // skipValue, so new keys in a response are ignored rather than causing a failure.
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                // The array is gathered into a fresh mutable list, and an empty array yields an
                // empty list. A JSON null element aborts the whole read with a
                // DeserializationException instead of being dropped or stored as null.
                actionsDefinitionDescriptor.index -> builder.actionsDefinition = deserializer.deserializeList(actionsDefinitionDescriptor) {
                    val col0 = mutableListOf<MitigationAction>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'actionsDefinition'.")
                        // Each element is a full nested object, handed to
                        // deserializeMitigationActionDocument on the same deserializer.
                        val el0 = deserializeMitigationActionDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                onlyActiveViolationsIncludedDescriptor.index -> builder.onlyActiveViolationsIncluded = deserializeBoolean()
                suppressedAlertsIncludedDescriptor.index -> builder.suppressedAlertsIncluded = deserializeBoolean()
                targetDescriptor.index -> builder.target = deserializeDetectMitigationActionsTaskTargetDocument(deserializer)
                // Both timestamps are read as numeric epoch seconds, so a value of 90 means ninety
                // seconds after the Unix epoch.
                taskEndTimeDescriptor.index -> builder.taskEndTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                taskIdDescriptor.index -> builder.taskId = deserializeString()
                taskStartTimeDescriptor.index -> builder.taskStartTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Nested statistics are decoded by the statistics deserializer, which keeps only
                // its three counters and skips anything else inside.
                taskStatisticsDescriptor.index -> builder.taskStatistics = deserializeDetectMitigationActionsTaskStatisticsDocument(deserializer)
                // The status arrives as a plain string and is converted with
                // DetectMitigationActionsTaskStatus.fromValue after reading.
                taskStatusDescriptor.index -> builder.taskStatus = DetectMitigationActionsTaskStatus.fromValue(deserializeString())
                violationEventOccurrenceRangeDescriptor.index -> builder.violationEventOccurrenceRange = deserializeViolationEventOccurrenceRangeDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
