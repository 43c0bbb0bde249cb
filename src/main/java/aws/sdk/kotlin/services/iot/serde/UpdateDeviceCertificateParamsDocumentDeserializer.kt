/*
 * Reads a JSON object into UpdateDeviceCertificateParams, filling only the "action" field and
 * turning its string into a DeviceCertificateUpdateAction. The struct loop asks the deserializer
 * for the next known field index and skips unknown keys. Once no fields remain, correctErrors runs
 * and then build produces the result.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.DeviceCertificateUpdateAction
import aws.sdk.kotlin.services.iot.model.UpdateDeviceCertificateParams
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeUpdateDeviceCertificateParamsDocument(deserializer: Deserializer): UpdateDeviceCertificateParams {
    val builder = UpdateDeviceCertificateParams.Builder()
        val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("action"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(ACTION_DESCRIPTOR)
            
        }
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                when (findNextFieldIndex()) {
                    ACTION_DESCRIPTOR.index -> builder.action = deserializeString().let { DeviceCertificateUpdateAction.fromValue(it) }
                    // findNextFieldIndex returns null once the object has no more fields, which
                    // ends the labeled loop.
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
    builder.correctErrors()
    return builder.build()
}
