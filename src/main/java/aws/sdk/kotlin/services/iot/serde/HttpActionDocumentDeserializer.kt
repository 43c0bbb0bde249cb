/*
 * Reads an HttpAction from a JSON object by streaming its keys and setting the builder field each
 * key names. Nested auth, batchConfig and header objects go to their own document deserializers.
 * Fields absent from the input stay unset, and the builder is finished once the whole object is
 * read.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.HttpAction
import aws.sdk.kotlin.services.iot.model.HttpActionHeader
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeHttpActionDocument(deserializer: Deserializer): HttpAction {
    val builder = HttpAction.Builder()
    // The index of each descriptor comes from its registration in OBJ_DESCRIPTOR below, and
    // findNextFieldIndex returns that index.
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

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may arrive in any order and are handled as they appear; if a key repeats, its later
        // value overwrites the earlier one on the builder.
        loop@while(true) {
            // A null index means the object has no more keys and ends the loop. A key matching
            // none of the six descriptors has its value skipped, so unknown fields do not stop
            // parsing.
            when (findNextFieldIndex()) {
                AUTH_DESCRIPTOR.index -> builder.auth = deserializeHttpAuthorizationDocument(deserializer)
                BATCHCONFIG_DESCRIPTOR.index -> builder.batchConfig = deserializeBatchConfigDocument(deserializer)
                CONFIRMATIONURL_DESCRIPTOR.index -> builder.confirmationUrl = deserializeString()
                ENABLEBATCHING_DESCRIPTOR.index -> builder.enableBatching = deserializeBoolean()
                HEADERS_DESCRIPTOR.index -> builder.headers = deserializer.deserializeList(HEADERS_DESCRIPTOR) {
                    val col0 = mutableListOf<aws.sdk.kotlin.services.iot.model.HttpActionHeader>()
                    while (hasNextElement()) {
                        // A JSON null inside the headers array throws DeserializationException
                        // instead of being stored, so the list holds only real headers; an empty
                        // array yields an empty list.
                        val el0: HttpActionHeader = if (nextHasValue()) {
                            deserializeHttpActionHeaderDocument(deserializer)
                        } else throw DeserializationException("Invalid server response, missing required field from 'headers'.")
                        col0.add(el0)
                    }
                    col0
                }
                URL_DESCRIPTOR.index -> builder.url = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after every key has been consumed, so it sees all fields that were set before
    // build is called.
    builder.correctErrors()
    return builder.build()
}
