/*
 * Writes a ServerCertificateConfig as a JSON object that holds only its non-null members. It
 * declares the same three descriptors and wire names as the matching deserializer,
 * "enableOCSPCheck" spelling included.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.ServerCertificateConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeServerCertificateConfigDocument(serializer: Serializer, input: ServerCertificateConfig) {
    val ENABLEOCSPCHECK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enableOCSPCheck"))
    val OCSPAUTHORIZEDRESPONDERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ocspAuthorizedResponderArn"))
    val OCSPLAMBDAARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ocspLambdaArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENABLEOCSPCHECK_DESCRIPTOR)
        field(OCSPAUTHORIZEDRESPONDERARN_DESCRIPTOR)
        field(OCSPLAMBDAARN_DESCRIPTOR)
    }

    // Null properties are left out rather than written as JSON null, so a config with all three
    // null becomes an empty object. Members are written in the order of these calls, which differs
    // from the order of the descriptor list.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.enableOcspCheck?.let { field(ENABLEOCSPCHECK_DESCRIPTOR, it) }
        input.ocspLambdaArn?.let { field(OCSPLAMBDAARN_DESCRIPTOR, it) }
        input.ocspAuthorizedResponderArn?.let { field(OCSPAUTHORIZEDRESPONDERARN_DESCRIPTOR, it) }
    }
}
