/*
 * Writes a ClientCertificateConfig as a JSON object whose one possible key is
 * "clientCertificateCallbackArn", using the same descriptor layout as the matching deserializer.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.ClientCertificateConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeClientCertificateConfigDocument(serializer: Serializer, input: ClientCertificateConfig) {
    val CLIENTCERTIFICATECALLBACKARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientCertificateCallbackArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTCERTIFICATECALLBACKARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null ARN writes no key at all, so the output can be an empty object; a set value is
        // written as a string.
        input.clientCertificateCallbackArn?.let { field(CLIENTCERTIFICATECALLBACKARN_DESCRIPTOR, it) }
    }
}
