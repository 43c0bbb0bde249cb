/*
 * Reads a JSON object into UpdateCaCertificateParams. It builds a one-field descriptor for the
 * "action" key and walks the object's fields, turning that key's string into a
 * CaCertificateUpdateAction through fromValue and skipping every other key. It then calls
 * correctErrors on the builder before building.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.CaCertificateUpdateAction
import aws.sdk.kotlin.services.iot.model.UpdateCaCertificateParams
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeUpdateCaCertificateParamsDocument(deserializer: Deserializer): UpdateCaCertificateParams {
    val builder = UpdateCaCertificateParams.Builder()
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("action"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The enum arrives as a plain string and is mapped by fromValue, so the JSON holds
                // the wire value and not the Kotlin constant name.
                ACTION_DESCRIPTOR.index -> builder.action = deserializeString().let { CaCertificateUpdateAction.fromValue(it) }
                // findNextFieldIndex returns null once the object has no more fields. The labelled
                // break is the only way out of the while(true) loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
