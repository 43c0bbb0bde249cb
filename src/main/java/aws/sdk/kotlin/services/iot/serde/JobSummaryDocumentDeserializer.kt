/*
 * Reads one JSON object into a JobSummary through its builder, following a descriptor-driven
 * pattern. Descriptors are registered on an object descriptor, and a loop inside deserializeStruct
 * dispatches each field by index to a typed read. The builder is finished after the loop ends.
 * Timestamps are read as epoch seconds, and the two enum fields are converted from their string
 * form.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.JobStatus
import aws.sdk.kotlin.services.iot.model.JobSummary
import aws.sdk.kotlin.services.iot.model.TargetSelection
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Fields missing from the input leave their builder property unset; a repeated field overwrites
 * the earlier value.
 */
internal fun deserializeJobSummaryDocument(deserializer: Deserializer): JobSummary {
    val builder = JobSummary.Builder()
    val completedAtDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("completedAt"))
    val createdAtDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val isConcurrentDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isConcurrent"))
    val jobArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobArn"))
    val jobIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobId"))
    val lastUpdatedAtDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdatedAt"))
    val statusDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val targetSelectionDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("targetSelection"))
    val thingGroupIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("thingGroupId"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(completedAtDescriptor)
        field(createdAtDescriptor)
        field(isConcurrentDescriptor)
        field(jobArnDescriptor)
        field(jobIdDescriptor)
        field(lastUpdatedAtDescriptor)
        field(statusDescriptor)
        field(targetSelectionDescriptor)
        field(thingGroupIdDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // With EPOCH_SECONDS, a numeric value such as 60 is read as one minute after the
                // Unix epoch; all three timestamp fields use this same format.
                completedAtDescriptor.index -> builder.completedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                createdAtDescriptor.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                isConcurrentDescriptor.index -> builder.isConcurrent = deserializeBoolean()
                jobArnDescriptor.index -> builder.jobArn = deserializeString()
                jobIdDescriptor.index -> builder.jobId = deserializeString()
                lastUpdatedAtDescriptor.index -> builder.lastUpdatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The raw string is read first and then mapped by JobStatus.fromValue, so the enum
                // conversion, not the deserializer, decides how the text becomes a status.
                statusDescriptor.index -> builder.status = JobStatus.fromValue(deserializeString())
                targetSelectionDescriptor.index -> builder.targetSelection = TargetSelection.fromValue(deserializeString())
                thingGroupIdDescriptor.index -> builder.thingGroupId = deserializeString()
                // findNextFieldIndex returns null once the object has no more fields, which ends
                // the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Applied after all fields are read and before build.
    builder.correctErrors()
    return builder.build()
}
