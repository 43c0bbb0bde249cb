/*
 * Reads an HttpAuthorization from a structured document and recognizes only the sigv4 key. That
 * key's nested object is read by the Sigv4 authorization reader from the same deserializer, and
 * the builder is corrected and built afterwards.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.HttpAuthorization
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeHttpAuthorizationDocument(deserializer: Deserializer): HttpAuthorization {
    val builder = HttpAuthorization.Builder()
    val SIGV4_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sigv4"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SIGV4_DESCRIPTOR)
    }

    // When sigv4 is absent, the builder's sigv4 stays unset. Other keys are skipped until
    // findNextFieldIndex returns null, which ends the object.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                SIGV4_DESCRIPTOR.index -> builder.sigv4 = deserializeSigv4AuthorizationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
