/*
 * Writes a Sigv4Authorization as a struct through the serializer. Both the descriptor and the
 * struct body are empty, so none of the input's members are emitted.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.Sigv4Authorization
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSigv4AuthorizationDocument(serializer: Serializer, input: Sigv4Authorization) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
    }
}
