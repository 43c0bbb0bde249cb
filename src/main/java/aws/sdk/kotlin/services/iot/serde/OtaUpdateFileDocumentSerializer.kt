/*
 * Writes an OtaUpdateFile as a structure through the given Serializer, using descriptors that
 * carry the JSON member names. Each scalar member is written only when it is non-null. The two
 * nested structures go to their own document serializers, and the attributes map is written entry
 * by entry.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.OtaUpdateFile
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeOtaUpdateFileDocument(serializer: Serializer, input: OtaUpdateFile) {
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("attributes"))
    val CODESIGNING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("codeSigning"))
    val FILELOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("fileLocation"))
    val FILENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fileName"))
    val FILETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("fileType"))
    val FILEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fileVersion"))
    // The object descriptor registers all six field descriptors. The order in which fields are
    // written comes from the calls in the struct block below, not from this list.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTES_DESCRIPTOR)
        field(CODESIGNING_DESCRIPTOR)
        field(FILELOCATION_DESCRIPTOR)
        field(FILENAME_DESCRIPTOR)
        field(FILETYPE_DESCRIPTOR)
        field(FILEVERSION_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.fileName?.let { field(FILENAME_DESCRIPTOR, it) }
        input.fileType?.let { field(FILETYPE_DESCRIPTOR, it) }
        input.fileVersion?.let { field(FILEVERSION_DESCRIPTOR, it) }
        // The referenced function writes the nested value's own members inside this field.
        input.fileLocation?.let { field(FILELOCATION_DESCRIPTOR, it, ::serializeFileLocationDocument) }
        input.codeSigning?.let { field(CODESIGNING_DESCRIPTOR, it, ::serializeCodeSigningDocument) }
        // A null map is skipped, while an empty map still produces an empty attributes map.
        if (input.attributes != null) {
            mapField(ATTRIBUTES_DESCRIPTOR) {
                input.attributes.forEach { (key, value) ->
                    entry(key, value)
                }
            }
        }
    }
}
