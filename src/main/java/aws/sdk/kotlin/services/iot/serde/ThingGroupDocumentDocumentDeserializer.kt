/*
 * Reads a thing group document from a JSON object into a ThingGroupDocument through its builder.
 * Five field descriptors are registered in one object descriptor. A loop inside deserializeStruct
 * then asks for the next field index and routes each value to the matching builder property. The
 * attributes map and the parent name list are read in nested loops, and correctErrors runs on the
 * builder just before build.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.ThingGroupDocument
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeThingGroupDocumentDocument(deserializer: Deserializer): ThingGroupDocument {
    val builder = ThingGroupDocument.Builder()
    // The serial kind tells the deserializer how to read each value, and the JSON name is the key
    // it matches in the object.
    val attributesDescriptor = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("attributes"))
    val parentGroupNamesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("parentGroupNames"))
    val thingGroupDescriptionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("thingGroupDescription"))
    val thingGroupIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("thingGroupId"))
    val thingGroupNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("thingGroupName"))
    // Registering each descriptor here is what ties it to the index that findNextFieldIndex
    // returns and the when branches compare against.
    val objDescriptor = SdkObjectDescriptor.build {
        field(attributesDescriptor)
        field(parentGroupNamesDescriptor)
        field(thingGroupDescriptionDescriptor)
        field(thingGroupIdDescriptor)
        field(thingGroupNameDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        // Fields may come in any order. The loop ends only when findNextFieldIndex returns null at
        // the end of the object, and any other key goes to skipValue, so unknown fields don't stop
        // parsing.
        loop@while(true) {
            when (findNextFieldIndex()) {
                attributesDescriptor.index -> builder.attributes = deserializer.deserializeMap(attributesDescriptor) { 
                    val col0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        // A JSON null as a map value throws instead of being stored. A repeated
                        // key overwrites the earlier entry, so {"a":"1","a":"2"} yields a -> "2".
                        val v0 = if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'attributes'.") else deserializeString()
                        col0[k0] = v0
                    }
                    col0
                }
                parentGroupNamesDescriptor.index -> builder.parentGroupNames = deserializer.deserializeList(parentGroupNamesDescriptor) {
                    val col0 = mutableListOf<String>()
                    while(hasNextElement()) {
                        // A null element throws, so ["g1", null] fails instead of yielding a
                        // one-name list.
                        val el0 = if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'parentGroupNames'.") else deserializeString()
                        col0.add(el0)
                    }
                    col0
                }
                thingGroupDescriptionDescriptor.index -> builder.thingGroupDescription = deserializeString()
                thingGroupIdDescriptor.index -> builder.thingGroupId = deserializeString()
                thingGroupNameDescriptor.index -> builder.thingGroupName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after every field has been read and before build, so it sees the
    // builder's final state.
    builder.correctErrors()
    return builder.build()
}
