/*
 * Writes a PolicyVersionIdentifier as a JSON object under the keys policyName and policyVersionId,
 * the same names the matching deserializer looks for, so its output can be read back.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.PolicyVersionIdentifier
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePolicyVersionIdentifierDocument(serializer: Serializer, input: PolicyVersionIdentifier) {
    val POLICYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("policyName"))
    val POLICYVERSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("policyVersionId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(POLICYNAME_DESCRIPTOR)
        field(POLICYVERSIONID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property writes no key at all rather than a JSON null; when both are null the
        // result is an empty object.
        input.policyName?.let { field(POLICYNAME_DESCRIPTOR, it) }
        input.policyVersionId?.let { field(POLICYVERSIONID_DESCRIPTOR, it) }
    }
}
