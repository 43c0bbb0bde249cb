/*
 * Reads an AuditCheckConfiguration from a JSON object, walking its fields one by one and filling a
 * builder. The "configuration" object becomes a map from ConfigName to string, and "enabled"
 * becomes a boolean. Any other key is skipped, and the builder is corrected and built once the
 * struct ends.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.AuditCheckConfiguration
import aws.sdk.kotlin.services.iot.model.ConfigName
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeAuditCheckConfigurationDocument(deserializer: Deserializer): AuditCheckConfiguration {
    val builder = AuditCheckConfiguration.Builder()
    val CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("configuration"))
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enabled"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGURATION_DESCRIPTOR)
        field(ENABLED_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns the index of the matching descriptor in OBJ_DESCRIPTOR, or
        // null once the object has no more fields, which ends the loop.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CONFIGURATION_DESCRIPTOR.index -> {
                    val col0 = mutableMapOf<ConfigName, String>()
                    deserializer.deserializeMap(CONFIGURATION_DESCRIPTOR) {
                        while (hasNextEntry()) {
                            val key0 = ConfigName.fromValue(key())
                            // A key with a JSON null value aborts the whole read with a
                            // DeserializationException rather than storing an empty entry.
                            val value0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'configuration'.")
                            }
                            col0[key0] = value0
                        }
                    }
                    // The map is assigned only when the key appears, so a missing "configuration"
                    // leaves the builder's field untouched, and a repeated key replaces the
                    // earlier map.
                    builder.configuration = col0
                }
                ENABLED_DESCRIPTOR.index -> builder.enabled = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
