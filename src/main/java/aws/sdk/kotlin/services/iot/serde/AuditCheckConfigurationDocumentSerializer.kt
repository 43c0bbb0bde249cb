/*
 * Writes an AuditCheckConfiguration as a JSON object, the counterpart of the matching
 * deserializer: "enabled" as a boolean and, when present, "configuration" as a map keyed by each
 * ConfigName's wire value.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.AuditCheckConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeAuditCheckConfigurationDocument(serializer: Serializer, input: AuditCheckConfiguration) {
    val CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("configuration"))
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enabled"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGURATION_DESCRIPTOR)
        field(ENABLED_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // Fields are written in this order, enabled before configuration, not in the order the
            // descriptor lists them.
            field(ENABLED_DESCRIPTOR, input.enabled)
            if (input.configuration != null) {
                mapField(CONFIGURATION_DESCRIPTOR) {
                    for ((key1, value1) in input.configuration) {
                        // key1.value turns the ConfigName back into its string form, the inverse
                        // of ConfigName.fromValue on read.
                        entry(key1.value, value1)
                    }
                }
            }
        }
        .endStruct()
}
