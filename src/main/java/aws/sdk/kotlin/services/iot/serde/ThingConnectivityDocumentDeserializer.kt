/*
 * Reads one JSON object into a ThingConnectivity by mapping each recognized key to a builder
 * property. Each field descriptor pairs a serial kind with a JSON key name. Registering the
 * descriptors in an object descriptor gives each one the index that the loop matches against. Keys
 * are consumed in whatever order the input gives them, and the builder passes through
 * correctErrors before build.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.ThingConnectivity
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeThingConnectivityDocument(deserializer: Deserializer): ThingConnectivity {
    val builder = ThingConnectivity.Builder()
    val CLEANSESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("cleanSession"))
    val CLIENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientId"))
    val CONNECTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("connected"))
    val DISCONNECTREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("disconnectReason"))
    val KEEPALIVEDURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("keepAliveDuration"))
    val SESSIONEXPIRY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("sessionExpiry"))
    val TIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("timestamp"))
    // Registering a descriptor here is what lets its index be matched in the loop below. Any key
    // not registered falls to the skip branch.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLEANSESSION_DESCRIPTOR)
        field(CLIENTID_DESCRIPTOR)
        field(CONNECTED_DESCRIPTOR)
        field(DISCONNECTREASON_DESCRIPTOR)
        field(KEEPALIVEDURATION_DESCRIPTOR)
        field(SESSIONEXPIRY_DESCRIPTOR)
        field(TIMESTAMP_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null once the object ends, which exits the loop. A key
            // matching no registered name has its value skipped, so unknown keys don't fail the
            // read. A repeated key overwrites the earlier assignment, so the last occurrence wins.
            when (findNextFieldIndex()) {
                CLEANSESSION_DESCRIPTOR.index -> builder.cleanSession = deserializeBoolean()
                CLIENTID_DESCRIPTOR.index -> builder.clientId = deserializeString()
                CONNECTED_DESCRIPTOR.index -> builder.connected = deserializeBoolean()
                DISCONNECTREASON_DESCRIPTOR.index -> builder.disconnectReason = deserializeString()
                KEEPALIVEDURATION_DESCRIPTOR.index -> builder.keepAliveDuration = deserializeInt()
                // sessionExpiry and timestamp are read as 64-bit Long, while keepAliveDuration is
                // read as a 32-bit Int, matching the serial kinds declared above.
                SESSIONEXPIRY_DESCRIPTOR.index -> builder.sessionExpiry = deserializeLong()
                TIMESTAMP_DESCRIPTOR.index -> builder.timestamp = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Only keys present in the input were assigned on the builder. Absent ones are left untouched
    // before correctErrors and build run.
    return builder.correctErrors().build()
}
