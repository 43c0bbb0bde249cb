/*
 * Writes an MqttHeaders value as a structured object through the given Serializer, mapping each
 * property to a field descriptor whose JsonSerialName is its wire key. The object descriptor
 * registers all six fields, but the struct body writes only the properties that are non-null, so
 * absent headers are left out. userProperties is written as a list, with each element handed to
 * serializeUserPropertyDocument.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.MqttHeaders
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeMqttHeadersDocument(serializer: Serializer, input: MqttHeaders) {
    // These descriptors are rebuilt on every call, and the JsonSerialName strings are the output
    // keys, so renaming one changes the written document.
    val CONTENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("contentType"))
    val CORRELATIONDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("correlationData"))
    val MESSAGEEXPIRY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("messageExpiry"))
    val PAYLOADFORMATINDICATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("payloadFormatIndicator"))
    val RESPONSETOPIC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("responseTopic"))
    val USERPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("userProperties"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTENTTYPE_DESCRIPTOR)
        field(CORRELATIONDATA_DESCRIPTOR)
        field(MESSAGEEXPIRY_DESCRIPTOR)
        field(PAYLOADFORMATINDICATOR_DESCRIPTOR)
        field(RESPONSETOPIC_DESCRIPTOR)
        field(USERPROPERTIES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.payloadFormatIndicator?.let { field(PAYLOADFORMATINDICATOR_DESCRIPTOR, it) }
        input.contentType?.let { field(CONTENTTYPE_DESCRIPTOR, it) }
        input.responseTopic?.let { field(RESPONSETOPIC_DESCRIPTOR, it) }
        input.correlationData?.let { field(CORRELATIONDATA_DESCRIPTOR, it) }
        input.messageExpiry?.let { field(MESSAGEEXPIRY_DESCRIPTOR, it) }
        // Only null skips this field; an empty non-null list still writes an empty userProperties
        // list.
        if (input.userProperties != null) {
            listField(USERPROPERTIES_DESCRIPTOR) {
                for (el0 in input.userProperties) {
                    // Each element is wrapped so the element serializer writes it as its own
                    // nested object inside the list.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeUserPropertyDocument))
                }
            }
        }
    }
}
