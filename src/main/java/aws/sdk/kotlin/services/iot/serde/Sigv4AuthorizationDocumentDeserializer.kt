/*
 * Reads a SigV4 authorization object into a Sigv4Authorization. The object descriptor has no
 * fields, so every key found is handed to skipValue until findNextFieldIndex returns null. The
 * builder is then corrected and built.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.Sigv4Authorization
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeSigv4AuthorizationDocument(deserializer: Deserializer): Sigv4Authorization {
    val builder = Sigv4Authorization.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
