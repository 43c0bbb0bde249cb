/*
 * Writes an HttpUrlDestinationConfiguration as a structure whose only declared field is the
 * confirmation URL string.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.HttpUrlDestinationConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeHttpUrlDestinationConfigurationDocument(serializer: Serializer, input: HttpUrlDestinationConfiguration) {
    val CONFIRMATIONURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("confirmationUrl"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIRMATIONURL_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null confirmationUrl is left out entirely rather than written as null, so the
        // structure can come out empty.
        input.confirmationUrl?.let { field(CONFIRMATIONURL_DESCRIPTOR, it) }
    }
}
