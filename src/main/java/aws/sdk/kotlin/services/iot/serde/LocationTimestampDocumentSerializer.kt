/*
 * Writes a LocationTimestamp as a JSON object holding value and, when it is set, unit.
 * serializeLocationActionDocument calls this for its nested timestamp.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.LocationTimestamp
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun Serializer.serializeLocationTimestampDocument(input: LocationTimestamp) {
    val UNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("unit"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(UNIT_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    serializeStruct(OBJ_DESCRIPTOR) {
        field(VALUE_DESCRIPTOR, input.value)
        // A null unit is left out rather than written as a null entry. value is written first and
        // has no such check.
        input.unit?.let { field(UNIT_DESCRIPTOR, it) }
    }
}
