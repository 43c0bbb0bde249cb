/*
 * Reads an Sbom from a JSON object. It walks the object's members, passes the "s3Location" member
 * to deserializeS3LocationDocument, and skips every other member. The result is built once the
 * object ends.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.Sbom
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSbomDocument(deserializer: Deserializer): Sbom {
    val builder = Sbom.Builder()
    val S3LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3Location"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(S3LOCATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns a known descriptor's index, null at the end of the object, or
        // another value for an unknown name; skipValue consumes that unknown value so the next
        // read starts at the following member.
        loop@while (true) {
            when (findNextFieldIndex()) {
                S3LOCATION_DESCRIPTOR.index -> builder.s3Location = deserializeS3LocationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder just before build, after every member has been read,
    // including the case where s3Location never appeared.
    builder.correctErrors()
    return builder.build()
}
