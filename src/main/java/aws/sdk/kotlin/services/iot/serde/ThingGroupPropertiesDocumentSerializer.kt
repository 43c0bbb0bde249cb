/*
 * Writes a ThingGroupProperties value as a struct through the given Serializer. Two field
 * descriptors name the JSON keys, and the nested attribute payload is handed off to
 * serializeAttributePayloadDocument.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.ThingGroupProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeThingGroupPropertiesDocument(serializer: Serializer, input: ThingGroupProperties) {
    val attributePayloadDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("attributePayload"))
    val thingGroupDescriptionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("thingGroupDescription"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(attributePayloadDescriptor)
        field(thingGroupDescriptionDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        // Each property is written only when it is non-null, so an absent property produces no key
        // at all. Keys are emitted in the order of these calls: the description first, then the
        // payload.
        input.thingGroupDescription?.let { field(thingGroupDescriptionDescriptor, it) }
        input.attributePayload?.let { field(attributePayloadDescriptor, it, ::serializeAttributePayloadDocument) }
    }
}
