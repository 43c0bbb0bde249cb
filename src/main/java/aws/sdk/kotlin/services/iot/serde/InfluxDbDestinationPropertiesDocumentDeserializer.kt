/*
 * Reads a JSON object into InfluxDbDestinationProperties through its builder. The five descriptors
 * register the JSON names the object may contain. Inside deserializeStruct, a loop asks for the
 * next recognised field and assigns the matching builder property. Enum names are converted with
 * fromValue. When the object is exhausted the loop exits, the builder's correctErrors runs, and
 * build returns the model.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.InfluxDbDestinationProperties
import aws.sdk.kotlin.services.iot.model.InfluxDbSecretType
import aws.sdk.kotlin.services.iot.model.InfluxDbVersion
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInfluxDbDestinationPropertiesDocument(deserializer: Deserializer): InfluxDbDestinationProperties {
    val builder = InfluxDbDestinationProperties.Builder()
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
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // The result is the index of a registered descriptor when the next JSON name matches
            // one, null once no fields remain, and otherwise an unrecognised index whose value
            // skipValue discards. For example, {"endpoint":"e","extra":1} sets only endpoint,
            // skips extra and then stops.
            when (findNextFieldIndex()) {
                ENDPOINT_DESCRIPTOR.index -> builder.endpoint = deserializeString()
                // The version arrives as a JSON string and is mapped to the enum by its wire
                // value.
                INFLUXDBVERSION_DESCRIPTOR.index -> builder.influxDbVersion = InfluxDbVersion.fromValue(deserializeString())
                SECRETID_DESCRIPTOR.index -> builder.secretId = deserializeString()
                SECRETKEY_DESCRIPTOR.index -> builder.secretKey = deserializeString()
                SECRETTYPE_DESCRIPTOR.index -> builder.secretType = InfluxDbSecretType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the loop, once every field present in the payload has been assigned.
    builder.correctErrors()
    return builder.build()
}
