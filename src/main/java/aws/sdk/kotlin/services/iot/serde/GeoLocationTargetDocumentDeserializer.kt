/*
 * Reads a JSON object into a GeoLocationTarget by looping over field indexes from the deserializer
 * and setting name and order on a builder before building the result. It is the read side of the
 * serializer for the same type and uses the same two JSON keys.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.GeoLocationTarget
import aws.sdk.kotlin.services.iot.model.TargetFieldOrder
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeGeoLocationTargetDocument(deserializer: Deserializer): GeoLocationTarget {
    val builder = GeoLocationTarget.Builder()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val ORDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("order"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(ORDER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // order arrives as a plain string and is turned into a TargetFieldOrder through
                // fromValue, matching the serializer, which writes the enum's value string.
                ORDER_DESCRIPTOR.index -> builder.order = deserializeString().let { TargetFieldOrder.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
