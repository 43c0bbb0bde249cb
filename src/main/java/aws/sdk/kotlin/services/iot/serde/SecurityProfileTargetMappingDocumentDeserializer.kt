/*
 * Reads a JSON object into a SecurityProfileTargetMapping whose two members are nested objects.
 * Each member goes to its own document deserializer: deserializeSecurityProfileIdentifierDocument
 * for "securityProfileIdentifier" and deserializeSecurityProfileTargetDocument for "target". Both
 * read from the same deserializer, and keys that neither descriptor names are skipped.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.SecurityProfileTargetMapping
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSecurityProfileTargetMappingDocument(deserializer: Deserializer): SecurityProfileTargetMapping {
    val builder = SecurityProfileTargetMapping.Builder()
    val SECURITYPROFILEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("securityProfileIdentifier"))
    val TARGET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("target"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SECURITYPROFILEIDENTIFIER_DESCRIPTOR)
        field(TARGET_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader gets the outer deserializer, not this struct scope. It reads
                // the whole nested value before the loop asks for the next field.
                SECURITYPROFILEIDENTIFIER_DESCRIPTOR.index -> builder.securityProfileIdentifier = deserializeSecurityProfileIdentifierDocument(deserializer)
                TARGET_DESCRIPTOR.index -> builder.target = deserializeSecurityProfileTargetDocument(deserializer)
                // Either member may be missing. The builder then keeps whatever it held, so a
                // missing "target" still yields a mapping.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
