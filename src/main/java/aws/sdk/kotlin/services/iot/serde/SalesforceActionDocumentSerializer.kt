/*
 * Writes a SalesforceAction as a JSON object with the string members "token" and "url". The field
 * descriptors are rebuilt on each call, and the two values are then written through
 * serializeStruct in the order token, then url.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.SalesforceAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSalesforceActionDocument(serializer: Serializer, input: SalesforceAction) {
    val TOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("token"))
    val URL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("url"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TOKEN_DESCRIPTOR)
        field(URL_DESCRIPTOR)
    }
    // The JSON member names come from the JsonSerialName on each descriptor, not from the Kotlin
    // property names.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(TOKEN_DESCRIPTOR, input.token)
        field(URL_DESCRIPTOR, input.url)
    }
}
