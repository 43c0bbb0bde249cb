/*
 * Writes UpdateDeviceCertificateParams as a JSON object holding one enum field, "action", using
 * the same descriptor layout that the matching deserializer reads.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.UpdateDeviceCertificateParams
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeUpdateDeviceCertificateParamsDocument(serializer: Serializer, input: UpdateDeviceCertificateParams) {
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("action"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTION_DESCRIPTOR)

    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum's wire string comes from value; the absence of a safe call means action is
        // typed non-null.
        field(ACTION_DESCRIPTOR, input.action.value)
    }
}
