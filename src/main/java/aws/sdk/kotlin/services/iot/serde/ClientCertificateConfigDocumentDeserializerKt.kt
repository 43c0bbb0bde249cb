/*
 * Reads a JSON object into a ClientCertificateConfig by describing its single key, scanning keys
 * until the object ends, and returning the built result.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.ClientCertificateConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeClientCertificateConfigDocument(deserializer: Deserializer): ClientCertificateConfig {
    val builder = ClientCertificateConfig.Builder()
    val CLIENTCERTIFICATECALLBACKARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientCertificateCallbackArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTCERTIFICATECALLBACKARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index ends the loop; any key not in OBJ_DESCRIPTOR has its value skipped so
            // reading can continue at the next key.
            when (findNextFieldIndex()) {
                CLIENTCERTIFICATECALLBACKARN_DESCRIPTOR.index -> builder.clientCertificateCallbackArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
        // Runs inside deserializeStruct after the loop, so it sees every field read from the
        // object before build is called.
        builder.correctErrors()
    }
    return builder.build()
}
