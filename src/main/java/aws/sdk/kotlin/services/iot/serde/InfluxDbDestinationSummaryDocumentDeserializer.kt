/*
 * Builds an InfluxDbDestinationSummary from a JSON object in the same way. The five field
 * descriptors name the accepted keys. The deserializeStruct loop maps each recognised key's value
 * onto the summary builder and skips unrecognised ones. Enum-typed fields are parsed from strings
 * with fromValue. Reading ends when no fields remain, after which correctErrors and build produce
 * the result.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.InfluxDbDestinationSummary
import aws.sdk.kotlin.services.iot.model.InfluxDbSecretType
import aws.sdk.kotlin.services.iot.model.InfluxDbVersion
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInfluxDbDestinationSummaryDocument(deserializer: Deserializer): InfluxDbDestinationSummary {
    val builder = InfluxDbDestinationSummary.Builder()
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
            // A matched name yields its descriptor index, null marks the end of the object, and
            // any other value is skipped. For example, {"secretId":"s","x":[1]} fills secretId,
            // skips the array and returns.
            when (findNextFieldIndex()) {
                ENDPOINT_DESCRIPTOR.index -> builder.endpoint = deserializeString()
                INFLUXDBVERSION_DESCRIPTOR.index -> builder.influxDbVersion = InfluxDbVersion.fromValue(deserializeString())
                SECRETID_DESCRIPTOR.index -> builder.secretId = deserializeString()
                SECRETKEY_DESCRIPTOR.index -> builder.secretKey = deserializeString()
                // secretType is decoded from its string wire value into InfluxDbSecretType.
                SECRETTYPE_DESCRIPTOR.index -> builder.secretType = InfluxDbSecretType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Only called once the loop has consumed the whole object, so it sees all values that were
    // read.
    builder.correctErrors()
    return builder.build()
}
