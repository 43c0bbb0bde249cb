/*
 * Builds the JSON body of a CreateOtaUpdate request. It writes only the otaUpdateFile member,
 * under the key "otaUpdateFile", via serializeOtaUpdateFileDocument, and returns the finished
 * bytes.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.CreateOtaUpdateRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateOTAUpdateOperationBody(context: ExecutionContext, input: CreateOtaUpdateRequest): ByteArray {
    val serializer = JsonSerializer()
    val OTAUPDATEFILE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("otaUpdateFile"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OTAUPDATEFILE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When otaUpdateFile is null the key is omitted, so the body becomes a structure with no
        // fields.
        input.otaUpdateFile?.let { field(OTAUPDATEFILE_DESCRIPTOR, it, ::serializeOtaUpdateFileDocument) }
    }
    // The bytes are read only after serializeStruct has closed the structure.
    return serializer.toByteArray()
}
