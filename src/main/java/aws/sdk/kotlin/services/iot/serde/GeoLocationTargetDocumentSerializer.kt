/*
 * Writes a GeoLocationTarget as a JSON object, emitting name and order only when each is non-null.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.GeoLocationTarget
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGeoLocationTargetDocument(
    serializer: Serializer,
    input: GeoLocationTarget,
) {
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val ORDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("order"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(ORDER_DESCRIPTOR)
    }

    // When both properties are null, the struct is written with no fields at all.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        if (input.name != null) {
            field(NAME_DESCRIPTOR, input.name)
        }

        if (input.order != null) {
            // The enum is written as its value string, which the deserializer maps back with
            // TargetFieldOrder.fromValue.
            field(ORDER_DESCRIPTOR, input.order.value)
        }
    }
}
