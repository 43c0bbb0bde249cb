/*
 * Reads one JSON object into a CertificateDescription by filling a CertificateDescription.Builder
 * field by field and then building it. Each JSON key is tied to a field descriptor with a serial
 * kind, and the descriptors are gathered into one object descriptor that drives deserializeStruct.
 * Inside the struct, a loop asks for the next known field index and stores the decoded value in
 * the matching builder property. The nested transferData and validity objects are handed to their
 * own document deserializers on the same deserializer. The loop ends when no field remains, and
 * only then are correctErrors and build called.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.CertificateDescription
import aws.sdk.kotlin.services.iot.model.CertificateMode
import aws.sdk.kotlin.services.iot.model.CertificateStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeCertificateDescriptionDocument(deserializer: Deserializer): CertificateDescription {
    val builder = CertificateDescription.Builder()
    // Each descriptor pairs a JSON key with the kind of value expected there; these are local
    // values, so they are created again on every call.
    val CACERTIFICATEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("caCertificateId"))
    val CERTIFICATEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("certificateArn"))
    val CERTIFICATEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("certificateId"))
    val CERTIFICATEMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("certificateMode"))
    val CERTIFICATEPEM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("certificatePem"))
    val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationDate"))
    val CUSTOMERVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("customerVersion"))
    val GENERATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("generationId"))
    val LASTMODIFIEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastModifiedDate"))
    val OWNEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ownedBy"))
    val PREVIOUSOWNEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("previousOwnedBy"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val TRANSFERDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("transferData"))
    val VALIDITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("validity"))
    // Registering the descriptors gives each one the index that findNextFieldIndex returns and the
    // when branches below compare against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CACERTIFICATEID_DESCRIPTOR)
        field(CERTIFICATEARN_DESCRIPTOR)
        field(CERTIFICATEID_DESCRIPTOR)
        field(CERTIFICATEMODE_DESCRIPTOR)
        field(CERTIFICATEPEM_DESCRIPTOR)
        field(CREATIONDATE_DESCRIPTOR)
        field(CUSTOMERVERSION_DESCRIPTOR)
        field(GENERATIONID_DESCRIPTOR)
        field(LASTMODIFIEDDATE_DESCRIPTOR)
        field(OWNEDBY_DESCRIPTOR)
        field(PREVIOUSOWNEDBY_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TRANSFERDATA_DESCRIPTOR)
        field(VALIDITY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Keys in any order are handled, since each branch fires whenever its index comes up;
            // keys with no registered descriptor go to skipValue and are dropped.
            when (findNextFieldIndex()) {
                CACERTIFICATEID_DESCRIPTOR.index -> builder.caCertificateId = deserializeString()
                CERTIFICATEARN_DESCRIPTOR.index -> builder.certificateArn = deserializeString()
                CERTIFICATEID_DESCRIPTOR.index -> builder.certificateId = deserializeString()
                // A null string leaves certificateMode null because of ?.let; otherwise the text
                // is turned into a CertificateMode by fromValue.
                CERTIFICATEMODE_DESCRIPTOR.index -> builder.certificateMode = deserializeString()?.let { CertificateMode.fromValue(it) }
                CERTIFICATEPEM_DESCRIPTOR.index -> builder.certificatePem = deserializeString()
                // Both date fields are read as epoch seconds, so a JSON number such as 1.5 is
                // taken as one and a half seconds after the epoch.
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CUSTOMERVERSION_DESCRIPTOR.index -> builder.customerVersion = deserializeInt()
                GENERATIONID_DESCRIPTOR.index -> builder.generationId = deserializeString()
                LASTMODIFIEDDATE_DESCRIPTOR.index -> builder.lastModifiedDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                OWNEDBY_DESCRIPTOR.index -> builder.ownedBy = deserializeString()
                PREVIOUSOWNEDBY_DESCRIPTOR.index -> builder.previousOwnedBy = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()?.let { CertificateStatus.fromValue(it) }
                // The nested object is read from the same deserializer, so its fields are consumed
                // before the outer loop asks for the next key.
                TRANSFERDATA_DESCRIPTOR.index -> builder.transferData = deserializeTransferDataDocument(deserializer)
                VALIDITY_DESCRIPTOR.index -> builder.validity = deserializeCertificateValidityDocument(deserializer)
                // A null index means the object has no more fields, and this is the only way out
                // of the loop.
                null -> { builder.correctErrors(); break@loop }
                else -> skipValue()
            }
        }
    }
    // The builder keeps whatever was set; a field absent from the JSON stays at its builder
    // default.
    return builder.build()
}
