/*
 * Reads a LocationTimestamp from a JSON object by scanning its keys one at a time and storing unit
 * and value in a builder. Once the object ends, it builds the result.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.LocationTimestamp
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun Deserializer.deserializeLocationTimestampDocument(): LocationTimestamp {
    val builder = LocationTimestamp.Builder()
    val UNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("unit"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(UNIT_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives the index of the matching descriptor, or null when the
            // object has no more keys. Unknown keys fall to skipValue, which consumes their values
            // so the loop can continue.
            when (findNextFieldIndex()) {
                UNIT_DESCRIPTOR.index -> builder.unit = deserializeString()
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after the loop and before build, so it sees every field that was read.
    builder.correctErrors()
    return builder.build()
}
