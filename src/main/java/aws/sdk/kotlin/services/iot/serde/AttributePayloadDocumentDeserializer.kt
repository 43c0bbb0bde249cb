/*
 * Reads an AttributePayload from a struct with two fields: an attributes map of string to string
 * and a merge boolean. All other fields are skipped, and a null index ends the loop.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.AttributePayload
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAttributePayloadDocument(deserializer: Deserializer): AttributePayload {
    val builder = AttributePayload.Builder()
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("attributes"))
    val MERGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("merge"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTES_DESCRIPTOR)
        field(MERGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Builds a fresh map for each occurrence. An empty JSON object yields an empty map
                // rather than null, and a key repeated inside the map keeps its last value.
                ATTRIBUTES_DESCRIPTOR.index -> builder.attributes = deserializer.deserializeMap(ATTRIBUTES_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        // A key whose value is null is rejected. For {"a":"1","b":null}, entry a
                        // is read, then b throws DeserializationException and the whole payload
                        // fails.
                        val v0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'attributes'.") }
                        col0[k0] = v0
                    }
                    col0
                }
                MERGE_DESCRIPTOR.index -> builder.merge = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
