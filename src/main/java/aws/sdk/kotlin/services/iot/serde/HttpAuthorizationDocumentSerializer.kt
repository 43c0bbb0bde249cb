/*
 * Writes an HttpAuthorization as a structure whose single declared field is sigv4. That field's
 * nested value is written by the Sigv4 authorization serializer.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.HttpAuthorization
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeHttpAuthorizationDocument(serializer: Serializer, input: HttpAuthorization) {
    val SIGV4_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sigv4"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SIGV4_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The field is written only when sigv4 is non-null; when sigv4 is null, the output is an
        // empty structure rather than an explicit null.
        input.sigv4?.let { field(SIGV4_DESCRIPTOR, it, ::serializeSigv4AuthorizationDocument) }
    }
}
