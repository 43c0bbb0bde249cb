/*
 * Reads an AbortConfig from a struct whose descriptor lists no fields. The loop pulls field
 * indexes until findNextFieldIndex returns null and passes every value it finds to skipValue. The
 * result is built from the builder exactly as it was constructed.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.AbortConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeAbortConfigDocument(deserializer: Deserializer): AbortConfig {
    val builder = AbortConfig.Builder()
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
