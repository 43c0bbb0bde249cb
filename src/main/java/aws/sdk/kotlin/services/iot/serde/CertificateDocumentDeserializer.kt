/*
 * Reads one JSON object into a Certificate, the short form of the certificate record with five
 * fields. It declares a descriptor per JSON key, registers them in an object descriptor, and walks
 * the struct with deserializeStruct. Each known key fills the matching Certificate.Builder
 * property. Other keys are skipped, and the end of the object triggers correctErrors before build.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.Certificate
import aws.sdk.kotlin.services.iot.model.CertificateMode
import aws.sdk.kotlin.services.iot.model.CertificateStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeCertificateDocument(deserializer: Deserializer): Certificate {
    val builder = Certificate.Builder()
    val CERTIFICATEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("certificateArn"))
    val CERTIFICATEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("certificateId"))
    val CERTIFICATEMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("certificateMode"))
    val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationDate"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    // The five registered descriptors are the only keys this reader stores; anything else in the
    // object is passed over.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATEARN_DESCRIPTOR)
        field(CERTIFICATEID_DESCRIPTOR)
        field(CERTIFICATEMODE_DESCRIPTOR)
        field(CREATIONDATE_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // A key that appears twice is decoded twice, and the later value overwrites the
            // earlier one in the builder.
            when (findNextFieldIndex()) {
                CERTIFICATEARN_DESCRIPTOR.index -> builder.certificateArn = deserializeString()
                CERTIFICATEID_DESCRIPTOR.index -> builder.certificateId = deserializeString()
                // Both enum fields, certificateMode and status, arrive as strings and go through
                // fromValue only when the string is not null.
                CERTIFICATEMODE_DESCRIPTOR.index -> builder.certificateMode = deserializeString()?.let { CertificateMode.fromValue(it) }
                // creationDate is decoded as epoch seconds, the same format used for the dates of
                // CertificateDescription.
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()?.let { CertificateStatus.fromValue(it) }
                // Leaving the loop here is what lets deserializeStruct finish the object before
                // build runs.
                null -> { builder.correctErrors(); break@loop }
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
