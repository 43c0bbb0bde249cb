/*
 * Writes an AttributePayload as a JSON object with an "attributes" map and a "merge" boolean,
 * opening the struct, emitting its fields and then closing it.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.AttributePayload
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeAttributePayloadDocument(serializer: Serializer, input: AttributePayload) {
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("attributes"))
    val MERGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("merge"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTES_DESCRIPTOR)
        field(MERGE_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // A null attributes map omits the key entirely, while an empty map still writes an
            // empty "attributes" object.
            if (input.attributes != null) {
                mapField(ATTRIBUTES_DESCRIPTOR) {
                    for ((key1, value1) in input.attributes) {
                        entry(key1, value1)
                    }
                }
            }
            // Unlike attributes, merge is passed to field without a null check of its own.
            field(MERGE_DESCRIPTOR, input.merge)
        }
        .endStruct()
}
