/*
 * Reads one JSON object into an HttpUrlDestinationProperties value, keeping only the
 * confirmationUrl string and skipping every other key. The descriptors are built on each call, the
 * struct loop fills a builder, and correctErrors runs on the builder before build.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.HttpUrlDestinationProperties
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeHttpUrlDestinationPropertiesDocument(deserializer: Deserializer): HttpUrlDestinationProperties {
    val builder = HttpUrlDestinationProperties.Builder()
    val CONFIRMATIONURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("confirmationUrl"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIRMATIONURL_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Keys are handled in the order the payload gives them, so a repeated confirmationUrl
            // overwrites the earlier value, and a missing one leaves the builder's field as it
            // was.
            when(findNextFieldIndex()) {
                CONFIRMATIONURL_DESCRIPTOR.index -> builder.confirmationUrl = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
