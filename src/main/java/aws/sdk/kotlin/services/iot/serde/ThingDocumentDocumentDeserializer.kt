/*
 * Reads one JSON object into a ThingDocument, dispatching each recognized key to a builder
 * property the same way as the connectivity reader. "attributes" becomes a string-to-string map
 * and "thingGroupNames" a string list. Each is filled into a fresh mutable collection and then
 * assigned whole to the builder. "connectivity" is handed to deserializeThingConnectivityDocument
 * on the same deserializer, so that call consumes the whole nested object before this loop asks
 * for the next key. Unknown keys are skipped, and the loop ends when no field remains.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.ThingDocument
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeThingDocumentDocument(deserializer: Deserializer): ThingDocument {
    val builder = ThingDocument.Builder()
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("attributes"))
    val CONNECTIVITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("connectivity"))
    val DEVICEDEFENDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deviceDefender"))
    val SHADOW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("shadow"))
    val THINGGROUPNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("thingGroupNames"))
    val THINGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("thingId"))
    val THINGNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("thingName"))
    val THINGTYPENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("thingTypeName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTES_DESCRIPTOR)
        field(CONNECTIVITY_DESCRIPTOR)
        field(DEVICEDEFENDER_DESCRIPTOR)
        field(SHADOW_DESCRIPTOR)
        field(THINGGROUPNAMES_DESCRIPTOR)
        field(THINGID_DESCRIPTOR)
        field(THINGNAME_DESCRIPTOR)
        field(THINGTYPENAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Every entry value must be present: a null value throws DeserializationException
                // instead of being stored, so {"a":null} fails the whole read. A repeated key
                // keeps its last value, so {"a":"1","a":"2"} yields a mapped to "2". An empty
                // object yields an empty map.
                ATTRIBUTES_DESCRIPTOR.index -> builder.attributes = deserializer.deserializeMap(ATTRIBUTES_DESCRIPTOR) {
                    val tmp0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        val v0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'attributes'.")
    
                        tmp0[k0] = v0
                    }
                    tmp0
                }
                // Unknown keys inside the nested object are skipped by that reader, so they never
                // reach this loop.
                CONNECTIVITY_DESCRIPTOR.index -> builder.connectivity = deserializeThingConnectivityDocument(deserializer)
                DEVICEDEFENDER_DESCRIPTOR.index -> builder.deviceDefender = deserializeString()
                SHADOW_DESCRIPTOR.index -> builder.shadow = deserializeString()
                // Elements keep their input order. A null element throws, so ["g1",null] fails the
                // read rather than giving a one-element list. An empty array yields an empty list.
                THINGGROUPNAMES_DESCRIPTOR.index -> builder.thingGroupNames = deserializer.deserializeList(THINGGROUPNAMES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'thingGroupNames'.")
                        col0.add(el0)
                    }
    
                    col0
                }
                THINGID_DESCRIPTOR.index -> builder.thingId = deserializeString()
                THINGNAME_DESCRIPTOR.index -> builder.thingName = deserializeString()
                THINGTYPENAME_DESCRIPTOR.index -> builder.thingTypeName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Fields absent from the input were never assigned on the builder before correctErrors and
    // build run.
    return builder.correctErrors().build()
}
