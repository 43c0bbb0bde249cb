/*
 * Reads one JSON object into ThingTypeProperties, and is called from
 * deserializeThingTypeDefinitionDocument for the thingTypeProperties member. The loop matches each
 * index from findNextFieldIndex against three descriptors: the description is read as a string,
 * mqtt5Configuration goes to deserializeMqtt5ConfigurationDocument, and searchableAttributes is
 * collected element by element into a list. Unknown fields are skipped and correctErrors runs
 * before build.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.ThingTypeProperties
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeThingTypePropertiesDocument(deserializer: Deserializer): ThingTypeProperties {
    val builder = ThingTypeProperties.Builder()
    val MQTT5CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("mqtt5Configuration"))
    val SEARCHABLEATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("searchableAttributes"))
    val THINGTYPEDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("thingTypeDescription"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MQTT5CONFIGURATION_DESCRIPTOR)
        field(SEARCHABLEATTRIBUTES_DESCRIPTOR)
        field(THINGTYPEDESCRIPTION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MQTT5CONFIGURATION_DESCRIPTOR.index -> builder.mqtt5Configuration = deserializeMqtt5ConfigurationDocument(deserializer)
                SEARCHABLEATTRIBUTES_DESCRIPTOR.index -> builder.searchableAttributes =
                    deserializer.deserializeList(SEARCHABLEATTRIBUTES_DESCRIPTOR) {
                        // A fresh list per occurrence means an empty JSON array yields an empty
                        // list, while a missing field leaves the builder's value unset.
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // nextHasValue is false for a JSON null element; such an element is
                            // not dropped but fails the whole read, so ["a", null] throws rather
                            // than giving ["a"].
                            if (nextHasValue()) {
                                val el0 = deserializeString()
                                col0.add(el0)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'searchableAttributes'.")
                            }
                        }
                        col0
                    }
                THINGTYPEDESCRIPTION_DESCRIPTOR.index -> builder.thingTypeDescription = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
