/*
 * Writes a LocationAction as a JSON object with the keys deviceId, latitude, longitude, roleArn,
 * timestamp and trackerName. The nested timestamp is handed to serializeLocationTimestampDocument,
 * which writes it as an inner object.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.LocationAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun Serializer.serializeLocationActionDocument(input: LocationAction) {
    val DEVICEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deviceId"))
    val LATITUDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("latitude"))
    val LONGITUDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("longitude"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val TIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("timestamp"))
    val TRACKERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("trackerName"))
    // Each descriptor is registered with the object descriptor here, and this registration order
    // does not have to match the write order below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEVICEID_DESCRIPTOR)
        field(LATITUDE_DESCRIPTOR)
        field(LONGITUDE_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(TIMESTAMP_DESCRIPTOR)
        field(TRACKERNAME_DESCRIPTOR)
    }
    // Keys are written in the order of these calls, so the output starts with roleArn rather than
    // following the descriptor list.
    serializeStruct(OBJ_DESCRIPTOR) {
        field(ROLEARN_DESCRIPTOR, input.roleArn)
        field(TRACKERNAME_DESCRIPTOR, input.trackerName)
        field(DEVICEID_DESCRIPTOR, input.deviceId)
        // The timestamp is written only when it is present. The other five values are passed on
        // without a null check.
        input.timestamp?.let { field(TIMESTAMP_DESCRIPTOR, it, Serializer::serializeLocationTimestampDocument) }
        field(LATITUDE_DESCRIPTOR, input.latitude)
        field(LONGITUDE_DESCRIPTOR, input.longitude)
    }
}
