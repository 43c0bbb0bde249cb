/*
 * Writes a PresignedUrlConfig as a JSON object with roleArn and expiresInSec keys, the names its
 * deserializer reads.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.PresignedUrlConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePresignedUrlConfigDocument(serializer: Serializer, input: PresignedUrlConfig) {
    val EXPIRESINSEC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("expiresInSec"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXPIRESINSEC_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Keys are written in the order of these calls, roleArn then expiresInSec, not in
        // descriptor order; a null property is left out, so a null roleArn with expiresInSec 3600
        // gives {"expiresInSec":3600}.
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
        input.expiresInSec?.let { field(EXPIRESINSEC_DESCRIPTOR, it) }
    }
}
