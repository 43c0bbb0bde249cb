/*
 * Writes an InfluxDbDestinationConfiguration as a JSON object. Five field descriptors tie model
 * properties to their JSON names and are registered on one object descriptor. serializeStruct then
 * writes each field from the input. The two enum fields are written as their string value.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.InfluxDbDestinationConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeInfluxDbDestinationConfigurationDocument(serializer: Serializer, input: InfluxDbDestinationConfiguration) {
    val ENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("endpoint"))
    val INFLUXDBVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("influxDBVersion"))
    val SECRETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("secretId"))
    val SECRETKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("secretKey"))
    val SECRETTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("secretType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENDPOINT_DESCRIPTOR)
        field(INFLUXDBVERSION_DESCRIPTOR)
        field(SECRETID_DESCRIPTOR)
        field(SECRETKEY_DESCRIPTOR)
        field(SECRETTYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(ENDPOINT_DESCRIPTOR, input.endpoint)
        // influxDbVersion is read without a null check, so it must be set on the input; the enum
        // is written as its string value.
        field(INFLUXDBVERSION_DESCRIPTOR, input.influxDbVersion.value)
        field(SECRETID_DESCRIPTOR, input.secretId)
        // secretType and secretKey are left out of the object entirely when null, rather than
        // written as JSON null.
        input.secretType?.let { field(SECRETTYPE_DESCRIPTOR, it.value) }
        input.secretKey?.let { field(SECRETKEY_DESCRIPTOR, it) }
    }
}
