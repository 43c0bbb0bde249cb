/*
 * Reads a JSON object holding a single nested s3Location struct into a PackageVersionArtifact,
 * handing the nested object to deserializeS3LocationDocument.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.PackageVersionArtifact
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializePackageVersionArtifactDocument(deserializer: Deserializer): PackageVersionArtifact {
    val builder = PackageVersionArtifact.Builder()
    // SerialKind.Struct marks this field as an object value rather than a scalar.
    val objS3LocationDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3Location"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(objS3LocationDescriptor)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Any key other than s3Location falls to the else branch and is skipped.
            when(findNextFieldIndex()) {
                // nested structs are read from the underlying deserializer
                objS3LocationDescriptor.index -> builder.s3Location = deserializeS3LocationDocument(deserializer)
                null  -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs even when the input had no s3Location key, and in that case the property
    // stays unset before build().
    builder.correctErrors()
    return builder.build()
}
