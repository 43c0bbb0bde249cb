/*
 * Reads one JSON object into a LocationAction by matching each key against six field descriptors
 * and writing the decoded value into a builder. Five keys are plain strings, and timestamp is a
 * nested struct read by a separate deserializer extension. Unrecognised keys are skipped, so extra
 * fields in the response don't break parsing.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.LocationAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLocationActionDocument(deserializer: Deserializer): LocationAction {
    val builder = LocationAction.Builder()
    val DEVICEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deviceId"))
    val LATITUDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("latitude"))
    val LONGITUDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("longitude"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val TIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("timestamp"))
    val TRACKERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("trackerName"))
    // The when branches below match on the index each descriptor gets once registered here, so a
    // new field needs both a field() entry and a branch.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEVICEID_DESCRIPTOR)
        field(LATITUDE_DESCRIPTOR)
        field(LONGITUDE_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(TIMESTAMP_DESCRIPTOR)
        field(TRACKERNAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DEVICEID_DESCRIPTOR.index -> builder.deviceId = deserializeString()
                LATITUDE_DESCRIPTOR.index -> builder.latitude = deserializeString()
                LONGITUDE_DESCRIPTOR.index -> builder.longitude = deserializeString()
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                // Unlike the string fields, timestamp is read through the nested-struct extension
                // on the deserializer itself.
                TIMESTAMP_DESCRIPTOR.index -> builder.timestamp = deserializer.deserializeLocationTimestampDocument()
                TRACKERNAME_DESCRIPTOR.index -> builder.trackerName = deserializeString()
                // findNextFieldIndex returns null at the end of the object, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
