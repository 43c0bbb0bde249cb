/*
 * Reads thing group properties into a ThingGroupProperties, taking "thingGroupDescription" as a
 * string and "attributePayload" as a nested object. The nested object is parsed by
 * deserializeAttributePayloadDocument on the same reader. After that, this loop moves to the next
 * key, and the builder is corrected and built at the end.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.ThingGroupProperties
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeThingGroupPropertiesDocument(deserializer: Deserializer): ThingGroupProperties {
    val builder = ThingGroupProperties.Builder()
    val ATTRIBUTEPAYLOAD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("attributePayload"))
    val THINGGROUPDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("thingGroupDescription"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTEPAYLOAD_DESCRIPTOR)
        field(THINGGROUPDESCRIPTION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Passing the same deserializer keeps one shared read position, so the nested
                // object is consumed in place before the next key is looked up.
                ATTRIBUTEPAYLOAD_DESCRIPTOR.index -> builder.attributePayload = deserializeAttributePayloadDocument(deserializer)
                THINGGROUPDESCRIPTION_DESCRIPTOR.index -> builder.thingGroupDescription = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
