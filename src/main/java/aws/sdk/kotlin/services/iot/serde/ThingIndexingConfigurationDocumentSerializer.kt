/*
 * Writes a ThingIndexingConfiguration as a JSON object through the given Serializer. Field
 * descriptors pair each property with its JSON name and kind, the object descriptor groups them,
 * and serializeStruct writes the values. thingIndexingMode is written on every call. The other
 * modes, the two lists and the filter are written only when they are non-null. List elements go
 * through serializeFieldDocument and the filter goes through serializeIndexingFilterDocument.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.ThingIndexingConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeThingIndexingConfigurationDocument(serializer: Serializer, input: ThingIndexingConfiguration) {
    val CUSTOMFIELDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("customFields"))
    val DEVICEDEFENDERINDEXINGMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("deviceDefenderIndexingMode"))
    val FILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("filter"))
    val MANAGEDFIELDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("managedFields"))
    val NAMEDSHADOWINDEXINGMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("namedShadowIndexingMode"))
    val THINGCONNECTIVITYINDEXINGMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("thingConnectivityIndexingMode"))
    val THINGINDEXINGMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("thingIndexingMode"))
    // Calling field here only registers descriptors on the object descriptor; nothing is written
    // until the serializeStruct block below runs.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CUSTOMFIELDS_DESCRIPTOR)
        field(DEVICEDEFENDERINDEXINGMODE_DESCRIPTOR)
        field(FILTER_DESCRIPTOR)
        field(MANAGEDFIELDS_DESCRIPTOR)
        field(NAMEDSHADOWINDEXINGMODE_DESCRIPTOR)
        field(THINGCONNECTIVITYINDEXINGMODE_DESCRIPTOR)
        field(THINGINDEXINGMODE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // There is no null check here, so this key is always present; the enum's value string is
        // written rather than the Kotlin constant name.
        field(THINGINDEXINGMODE_DESCRIPTOR, input.thingIndexingMode.value)
        input.thingConnectivityIndexingMode?.let { field(THINGCONNECTIVITYINDEXINGMODE_DESCRIPTOR, it.value) }
        input.deviceDefenderIndexingMode?.let { field(DEVICEDEFENDERINDEXINGMODE_DESCRIPTOR, it.value) }
        input.namedShadowIndexingMode?.let { field(NAMEDSHADOWINDEXINGMODE_DESCRIPTOR, it.value) }
        // A null list leaves the key out entirely, but an empty list still writes an empty JSON
        // array.
        input.managedFields?.let { list0 ->
            listField(MANAGEDFIELDS_DESCRIPTOR) {
                for (el0 in list0) {
                    // Each element is wrapped so that serializeFieldDocument writes it as its own
                    // nested object inside the array.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeFieldDocument))
                }
            }
        }
        // customFields uses the same element serializer as managedFields, so both arrays carry
        // elements of the same shape.
        input.customFields?.let { list1 ->
            listField(CUSTOMFIELDS_DESCRIPTOR) {
                for (el0 in list1) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeFieldDocument))
                }
            }
        }
        // The filter is passed with its own serializer and is written as a nested object under the
        // filter key.
        input.filter?.let { field(FILTER_DESCRIPTOR, it, ::serializeIndexingFilterDocument) }
    }
}
