/*
 * Reads a ScheduledAuditMetadata from a JSON object, looping over its members until the object
 * ends and assigning each recognised one to a builder. Five members are known: dayOfMonth,
 * scheduledAuditArn and scheduledAuditName stay as strings, while dayOfWeek and frequency are
 * strings converted through DayOfWeek.fromValue and AuditFrequency.fromValue. Unrecognised members
 * are skipped, and a member missing from the input leaves its builder property unset.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.AuditFrequency
import aws.sdk.kotlin.services.iot.model.DayOfWeek
import aws.sdk.kotlin.services.iot.model.ScheduledAuditMetadata
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeScheduledAuditMetadataDocument(deserializer: Deserializer): ScheduledAuditMetadata {
    val builder = ScheduledAuditMetadata.Builder()
    // dayOfMonth has String kind, so a value such as "15" stays the text "15" rather than becoming
    // a number.
    val DAYOFMONTH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dayOfMonth"))
    val DAYOFWEEK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("dayOfWeek"))
    val FREQUENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("frequency"))
    val SCHEDULEDAUDITARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("scheduledAuditArn"))
    val SCHEDULEDAUDITNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("scheduledAuditName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DAYOFMONTH_DESCRIPTOR)
        field(DAYOFWEEK_DESCRIPTOR)
        field(FREQUENCY_DESCRIPTOR)
        field(SCHEDULEDAUDITARN_DESCRIPTOR)
        field(SCHEDULEDAUDITNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Members can come in any order because matching is by index; frequency arriving
            // before dayOfWeek still fills both.
            when (findNextFieldIndex()) {
                DAYOFMONTH_DESCRIPTOR.index -> builder.dayOfMonth = deserializeString()
                DAYOFWEEK_DESCRIPTOR.index -> builder.dayOfWeek = DayOfWeek.fromValue(deserializeString())
                FREQUENCY_DESCRIPTOR.index -> builder.frequency = AuditFrequency.fromValue(deserializeString())
                SCHEDULEDAUDITARN_DESCRIPTOR.index -> builder.scheduledAuditArn = deserializeString()
                SCHEDULEDAUDITNAME_DESCRIPTOR.index -> builder.scheduledAuditName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is called after the loop, so it works on the fully populated builder just
    // before build.
    builder.correctErrors()
    return builder.build()
}
