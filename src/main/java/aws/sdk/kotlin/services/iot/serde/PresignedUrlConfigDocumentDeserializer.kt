/*
 * Reads a JSON object into a PresignedUrlConfig, taking expiresInSec as a Long and roleArn as a
 * string, in whichever order the keys appear. Keys other than these two are skipped, and a missing
 * key leaves its builder property unset.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.PresignedUrlConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePresignedUrlConfigDocument(deserializer: Deserializer): PresignedUrlConfig {
    val builder = PresignedUrlConfig.Builder()
    // Declared as Long to match the deserializeLong call below, so a value such as 3600 becomes
    // 3600L.
    val EXPIRESINSEC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("expiresInSec"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXPIRESINSEC_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                EXPIRESINSEC_DESCRIPTOR.index -> builder.expiresInSec = deserializeLong()
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
        // Called once the loop ends, before build turns the builder into the result.
        builder.correctErrors()
    }

    return builder.build()
}
