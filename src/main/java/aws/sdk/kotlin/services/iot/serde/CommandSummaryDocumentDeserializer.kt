/*
 * Reads a CommandSummary from a JSON object with seven known keys: three strings, two booleans and
 * two timestamps. The descriptor index of each key picks which builder property is set, and
 * unknown keys are skipped. A key that appears twice overwrites the earlier value. The builder is
 * corrected and built once the object ends.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.CommandSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeCommandSummaryDocument(deserializer: Deserializer): CommandSummary {
    val builder = CommandSummary.Builder()
    val COMMANDARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("commandArn"))
    val COMMANDID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("commandId"))
    // The descriptor only marks this field as a timestamp. The wire format it is read in is chosen
    // where the field is deserialized below.
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val DEPRECATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("deprecated"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("displayName"))
    val LASTUPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdatedAt"))
    val PENDINGDELETION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("pendingDeletion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMMANDARN_DESCRIPTOR)
        field(COMMANDID_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(DEPRECATED_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
        field(LASTUPDATEDAT_DESCRIPTOR)
        field(PENDINGDELETION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                COMMANDARN_DESCRIPTOR.index -> builder.commandArn = deserializeString()
                COMMANDID_DESCRIPTOR.index -> builder.commandId = deserializeString()
                // With epoch-seconds format, a JSON number such as 90.5 becomes an instant 90.5
                // seconds after the Unix epoch.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DEPRECATED_DESCRIPTOR.index -> builder.deprecated = deserializeBoolean()
                DISPLAYNAME_DESCRIPTOR.index -> builder.displayName = deserializeString()
                LASTUPDATEDAT_DESCRIPTOR.index -> builder.lastUpdatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                PENDINGDELETION_DESCRIPTOR.index -> builder.pendingDeletion = deserializeBoolean()
                // A null index marks the end of the object and is the loop's normal exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
