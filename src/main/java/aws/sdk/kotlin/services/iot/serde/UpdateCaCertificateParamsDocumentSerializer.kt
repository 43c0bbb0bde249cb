/*
 * Writes UpdateCaCertificateParams as a JSON object whose single "action" key holds the enum's
 * string value. The descriptor is built the same way as in the matching document deserializer, so
 * both sides agree on the key.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.UpdateCaCertificateParams
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeUpdateCaCertificateParamsDocument(serializer: Serializer, input: UpdateCaCertificateParams) {
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("action"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // action is dereferenced without a null check, so its type here is non-null, and the
        // action key is always written.
        field(ACTION_DESCRIPTOR, input.action.value)
    }
}
