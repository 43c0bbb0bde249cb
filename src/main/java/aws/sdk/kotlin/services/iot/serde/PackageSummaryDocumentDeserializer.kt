/*
 * Builds a PackageSummary from one JSON object. Two string fields and two epoch-second timestamps
 * are matched by key name and copied into a builder, and other keys are skipped. Once the object
 * ends, correctErrors is called on the builder and then it is built.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.PackageSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializePackageSummaryDocument(deserializer: Deserializer): PackageSummary {
    val builder = PackageSummary.Builder()
    val objCreationDateDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationDate"))
    val objDefaultVersionNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("defaultVersionName"))
    val objLastModifiedDateDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastModifiedDate"))
    val objPackageNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("packageName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(objCreationDateDescriptor)
        field(objDefaultVersionNameDescriptor)
        field(objLastModifiedDateDescriptor)
        field(objPackageNameDescriptor)
    }

    // deserializeStruct places the reader inside the object. The lambda must keep calling
    // findNextFieldIndex until it returns null, which signals that the object has no more fields.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                objCreationDateDescriptor.index -> builder.creationDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                objDefaultVersionNameDescriptor.index -> builder.defaultVersionName = deserializeString()
                // Like creationDate, lastModifiedDate is read as seconds, so 3600 means one hour
                // past the epoch.
                objLastModifiedDateDescriptor.index -> builder.lastModifiedDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                objPackageNameDescriptor.index -> builder.packageName = deserializeString()
                // Breaking here is the only way out of the loop.
                null  -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
