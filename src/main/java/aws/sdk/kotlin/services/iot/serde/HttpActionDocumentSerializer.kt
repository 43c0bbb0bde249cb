/*
 * Writes an HttpAction as a JSON object. url is always written and every other field only when it
 * is non-null. Nested auth, batchConfig and header values go to their own document serializers.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.HttpAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeHttpActionDocument(serializer: Serializer, input: HttpAction) {
    val AUTH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("auth"))
    val BATCHCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("batchConfig"))
    val CONFIRMATIONURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("confirmationUrl"))
    val ENABLEBATCHING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enableBatching"))
    val HEADERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("headers"))
    val URL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("url"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTH_DESCRIPTOR)
        field(BATCHCONFIG_DESCRIPTOR)
        field(CONFIRMATIONURL_DESCRIPTOR)
        field(ENABLEBATCHING_DESCRIPTOR)
        field(HEADERS_DESCRIPTOR)
        field(URL_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // url is written without a null check, so it appears in every output; fields are written
        // in this order, which differs from the descriptor order above.
        field(URL_DESCRIPTOR, input.url)
        input.confirmationUrl?.let { field(CONFIRMATIONURL_DESCRIPTOR, it) }
        // A null headers list leaves the key out entirely, while an empty list still writes
        // headers as an empty array.
        if (input.headers != null) {
            listField(HEADERS_DESCRIPTOR) {
                for (el0 in input.headers) {
                    // Each header is wrapped so that serializeHttpActionHeaderDocument writes it
                    // as a nested object inside the array.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeHttpActionHeaderDocument))
                }
            }
        }
        // Optional nested structs go through their own serializer functions, and a null value
        // leaves the key out of the output.
        input.auth?.let { field(AUTH_DESCRIPTOR, it, ::serializeHttpAuthorizationDocument) }
        input.enableBatching?.let { field(ENABLEBATCHING_DESCRIPTOR, it) }
        input.batchConfig?.let { field(BATCHCONFIG_DESCRIPTOR, it, ::serializeBatchConfigDocument) }
    }
}
