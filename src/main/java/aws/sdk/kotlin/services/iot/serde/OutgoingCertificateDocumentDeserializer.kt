/*
 * Reads one JSON object with certificate and transfer fields into an OutgoingCertificate. Six
 * descriptors are registered, and a loop asks the struct reader for the next known key, routing
 * each one to a builder property. The order of keys in the input does not matter, and the builder
 * is built only after the object ends.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.OutgoingCertificate
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeOutgoingCertificateDocument(deserializer: Deserializer): OutgoingCertificate {
    val builder = OutgoingCertificate.Builder()
    val objCertificateArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("certificateArn"))
    val objCertificateIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("certificateId"))
    val objCreationDateDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationDate"))
    val objTransferDateDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("transferDate"))
    val objTransferMessageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("transferMessage"))
    val objTransferredToDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("transferredTo"))
    // The order of fields here does not have to follow the order in the input, because keys are
    // matched by each descriptor's JsonSerialName.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(objCertificateArnDescriptor)
        field(objCertificateIdDescriptor)
        field(objCreationDateDescriptor)
        field(objTransferDateDescriptor)
        field(objTransferMessageDescriptor)
        field(objTransferredToDescriptor)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // If a key occurs twice, the later value is assigned last and wins. Keys that never
            // appear leave their builder property at its default.
            when(findNextFieldIndex()) {
                objCertificateArnDescriptor.index -> builder.certificateArn = deserializeString()
                objCertificateIdDescriptor.index -> builder.certificateId = deserializeString()
                objCreationDateDescriptor.index -> builder.creationDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Both dates use epoch seconds, so a value of 60 becomes one minute after the
                // epoch.
                objTransferDateDescriptor.index -> builder.transferDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                objTransferMessageDescriptor.index -> builder.transferMessage = deserializeString()
                objTransferredToDescriptor.index -> builder.transferredTo = deserializeString()
                // Skipping unknown keys rather than failing means extra keys in the input do not
                // stop the read.
                null  -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
