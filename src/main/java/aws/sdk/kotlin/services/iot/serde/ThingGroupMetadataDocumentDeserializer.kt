/*
 * Reads thing group metadata into a ThingGroupMetadata: a creation time in epoch seconds, a parent
 * group name string, and the list of groups from the root down to the parent. Each list element is
 * a nested object handed to deserializeGroupNameAndArnDocument on the same reader. Unknown keys
 * are skipped before correctErrors and build.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.GroupNameAndArn
import aws.sdk.kotlin.services.iot.model.ThingGroupMetadata
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeThingGroupMetadataDocument(deserializer: Deserializer): ThingGroupMetadata {
    val builder = ThingGroupMetadata.Builder()
    val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationDate"))
    val PARENTGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("parentGroupName"))
    val ROOTTOPARENTTHINGGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("rootToParentThingGroups"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATIONDATE_DESCRIPTOR)
        field(PARENTGROUPNAME_DESCRIPTOR)
        field(ROOTTOPARENTTHINGGROUPS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The timestamp is read as a count of seconds since the Unix epoch, so a value of
                // 60 becomes an Instant one minute after the epoch.
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                PARENTGROUPNAME_DESCRIPTOR.index -> builder.parentGroupName = deserializeString()
                // The list is read on the outer deserializer. An empty JSON array yields an empty
                // list rather than leaving the field unset.
                ROOTTOPARENTTHINGGROUPS_DESCRIPTOR.index -> builder.rootToParentThingGroups = deserializer.deserializeList(ROOTTOPARENTTHINGGROUPS_DESCRIPTOR) {
                    val col0 = mutableListOf<GroupNameAndArn>()
                    while (hasNextElement()) {
                        // A null element is rejected. For [{...}, null], the first group is
                        // parsed, then DeserializationException aborts the whole document.
                        val el0 = if (nextHasValue()) { deserializeGroupNameAndArnDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'rootToParentThingGroups'.") }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
