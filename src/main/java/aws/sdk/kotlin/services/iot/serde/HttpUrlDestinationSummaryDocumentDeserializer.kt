/*
 * Reads one JSON object into an HttpUrlDestinationSummary with the same shape as the properties
 * reader: confirmationUrl is kept, any other key is skipped, and correctErrors runs on the builder
 * before build.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.HttpUrlDestinationSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeHttpUrlDestinationSummaryDocument(deserializer: Deserializer): HttpUrlDestinationSummary {
    val builder = HttpUrlDestinationSummary.Builder()
    val CONFIRMATIONURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("confirmationUrl"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIRMATIONURL_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // A null index means the object has no more keys, so the labeled break ends the loop;
            // without it, while(true) would never stop.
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
