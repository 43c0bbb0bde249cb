/*
 * Writes a ThingTypeProperties value as a JSON object through the given Serializer, emitting only
 * the members that are non-null. Each field descriptor ties a member to its JSON key and kind, and
 * the object descriptor groups them so serializeStruct knows the shape it is writing.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.ThingTypeProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeThingTypePropertiesDocument(serializer: Serializer, input: ThingTypeProperties) {
    val MQTT5CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("mqtt5Configuration"))
    val SEARCHABLEATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("searchableAttributes"))
    val THINGTYPEDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("thingTypeDescription"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MQTT5CONFIGURATION_DESCRIPTOR)
        field(SEARCHABLEATTRIBUTES_DESCRIPTOR)
        field(THINGTYPEDESCRIPTION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.thingTypeDescription?.let { field(THINGTYPEDESCRIPTION_DESCRIPTOR, it) }
        // Each element is written as a plain string in iteration order; a null list omits the key,
        // while a non-null empty list still goes through listField with no elements.
        input.searchableAttributes?.let { listField(SEARCHABLEATTRIBUTES_DESCRIPTOR) { for (el0 in it) {
            serializeString(el0)
        } } }
        // The nested configuration is delegated to serializeMqtt5ConfigurationDocument, which
        // writes its own members inside this object.
        input.mqtt5Configuration?.let { field(MQTT5CONFIGURATION_DESCRIPTOR, it, ::serializeMqtt5ConfigurationDocument) }
    }
}
