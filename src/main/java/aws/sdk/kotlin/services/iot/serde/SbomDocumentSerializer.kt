/*
 * Writes an Sbom as a JSON object whose only member is "s3Location", handing the nested object to
 * serializeS3LocationDocument. It uses the same member name and kind that deserializeSbomDocument
 * reads.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.Sbom
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSbomDocument(serializer: Serializer, input: Sbom) {
    val S3LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3Location"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(S3LOCATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When s3Location is null the member is left out entirely, so an Sbom with no location is
        // written as an empty object.
        input.s3Location?.let { field(S3LOCATION_DESCRIPTOR, it, ::serializeS3LocationDocument) }
    }
}
