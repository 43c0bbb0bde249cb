/*
 * Reads a JSON object into a ServerCertificateConfig: one boolean and two ARN strings. The loop
 * matches each field index the deserializer reports against the descriptors built in this call and
 * skips unknown members. The JSON names must stay the same as those in
 * serializeServerCertificateConfigDocument, or values will not survive a write followed by a read.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.ServerCertificateConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeServerCertificateConfigDocument(deserializer: Deserializer): ServerCertificateConfig {
    val builder = ServerCertificateConfig.Builder()
    // The wire name spells "OCSP" in capitals while the builder property is enableOcspCheck. This
    // descriptor is the only place that links the two.
    val ENABLEOCSPCHECK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enableOCSPCheck"))
    val OCSPAUTHORIZEDRESPONDERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ocspAuthorizedResponderArn"))
    val OCSPLAMBDAARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ocspLambdaArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENABLEOCSPCHECK_DESCRIPTOR)
        field(OCSPAUTHORIZEDRESPONDERARN_DESCRIPTOR)
        field(OCSPLAMBDAARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // This reads a JSON boolean. If the key is absent, enableOcspCheck is left
                // unassigned rather than set to false.
                ENABLEOCSPCHECK_DESCRIPTOR.index -> builder.enableOcspCheck = deserializeBoolean()
                OCSPAUTHORIZEDRESPONDERARN_DESCRIPTOR.index -> builder.ocspAuthorizedResponderArn = deserializeString()
                OCSPLAMBDAARN_DESCRIPTOR.index -> builder.ocspLambdaArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
