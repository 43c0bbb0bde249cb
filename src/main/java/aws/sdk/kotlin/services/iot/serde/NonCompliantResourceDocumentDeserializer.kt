/*
 * Reads a NonCompliantResource by walking the incoming struct's fields in whatever order they
 * arrive and dispatching on the matched descriptor index. additionalInfo becomes a
 * string-to-string map, resourceIdentifier is handed to deserializeResourceIdentifierDocument, and
 * resourceType goes through ResourceType.fromValue. Unknown fields are skipped, and the builder is
 * corrected and built once the fields run out.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.NonCompliantResource
import aws.sdk.kotlin.services.iot.model.ResourceType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeNonCompliantResourceDocument(deserializer: Deserializer): NonCompliantResource {
    val builder = NonCompliantResource.Builder()
    val ADDITIONALINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("additionalInfo"))
    val RESOURCEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("resourceIdentifier"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("resourceType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALINFO_DESCRIPTOR)
        field(RESOURCEIDENTIFIER_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null, meaning the object has no more
        // fields; unmatched keys go to skipValue so they are consumed without failing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ADDITIONALINFO_DESCRIPTOR.index -> {
                    // A new map is made each time the field appears, so a repeated additionalInfo
                    // replaces the earlier map instead of merging with it.
                    val col0 = mutableMapOf<kotlin.String, kotlin.String>()
                    deserializer.deserializeMap(ADDITIONALINFO_DESCRIPTOR) {
                        while (hasNextEntry()) {
                            val key0 = key()
                            // An entry with a missing value aborts the whole read with
                            // DeserializationException rather than dropping that entry.
                            val value0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'additionalInfo'.") }
                            // If a key repeats, the later value overwrites the earlier one.
                            col0[key0] = value0
                        }
                    }
                    builder.additionalInfo = col0
                }
                RESOURCEIDENTIFIER_DESCRIPTOR.index -> builder.resourceIdentifier = deserializeResourceIdentifierDocument(deserializer)
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = ResourceType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after the loop, so it sees every field that was read.
    builder.correctErrors()
    return builder.build()
}
