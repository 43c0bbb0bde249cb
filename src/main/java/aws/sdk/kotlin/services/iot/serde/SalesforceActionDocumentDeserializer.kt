/*
 * Reads a Salesforce action object into a SalesforceAction, matching the JSON keys "token" and
 * "url" to string fields. Any other key is skipped. The loop ends when findNextFieldIndex reports
 * null at the end of the object, and correctErrors then runs before build.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.SalesforceAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSalesforceActionDocument(deserializer: Deserializer): SalesforceAction {
    val builder = SalesforceAction.Builder()
    val TOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("token"))
    val URL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("url"))
    // The when branches below compare against the index each descriptor holds within this object
    // descriptor. Both descriptors must be registered here for their branches to match.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TOKEN_DESCRIPTOR)
        field(URL_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                TOKEN_DESCRIPTOR.index -> builder.token = deserializeString()
                URL_DESCRIPTOR.index -> builder.url = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
