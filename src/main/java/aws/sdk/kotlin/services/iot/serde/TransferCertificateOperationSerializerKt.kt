/*
 * Encodes the request body for a certificate transfer as a JSON object holding the optional
 * transferMessage.
 */
@file:JvmName("TransferCertificateOperationSerializerKt")

package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.TransferCertificateRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeTransferCertificateOperationBody(context: ExecutionContext, input: TransferCertificateRequest): ByteArray {
    val serializer = JsonSerializer()
    val TRANSFERMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("transferMessage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TRANSFERMESSAGE_DESCRIPTOR)
    }
    val struct = serializer.beginStruct(OBJ_DESCRIPTOR)
    struct.apply {
        // A null transferMessage is left out entirely, so the object has no members instead of a
        // JSON null.
        input.transferMessage?.let { field(TRANSFERMESSAGE_DESCRIPTOR, it) }
    }
    // The struct must be closed before toByteArray so that the encoded object is complete.
    struct.endStruct()
    return serializer.toByteArray()
}
