/*
 * Reads a JSON object into a ServerCertificateSummary: an ARN, a status and a free-text status
 * detail. The status arrives as a JSON string and is turned into a ServerCertificateStatus through
 * fromValue. The other two values are copied as strings, and unrecognised keys are skipped.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.ServerCertificateStatus
import aws.sdk.kotlin.services.iot.model.ServerCertificateSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeServerCertificateSummaryDocument(deserializer: Deserializer): ServerCertificateSummary {
    val builder = ServerCertificateSummary.Builder()
    val SERVERCERTIFICATEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serverCertificateArn"))
    // This descriptor is marked Enum, yet its value is read below with deserializeString, because
    // on the wire it is a plain JSON string.
    val SERVERCERTIFICATESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("serverCertificateStatus"))
    val SERVERCERTIFICATESTATUSDETAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serverCertificateStatusDetail"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SERVERCERTIFICATEARN_DESCRIPTOR)
        field(SERVERCERTIFICATESTATUS_DESCRIPTOR)
        field(SERVERCERTIFICATESTATUSDETAIL_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                SERVERCERTIFICATEARN_DESCRIPTOR.index -> builder.serverCertificateArn = deserializeString()
                // fromValue maps the raw text to a status. How an unlisted value is handled is
                // decided there, not in this loop.
                SERVERCERTIFICATESTATUS_DESCRIPTOR.index -> builder.serverCertificateStatus = ServerCertificateStatus.fromValue(deserializeString())
                SERVERCERTIFICATESTATUSDETAIL_DESCRIPTOR.index -> builder.serverCertificateStatusDetail = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs once every present field has been assigned. An object with only
    // "serverCertificateArn", for example, arrives here with both status fields never set.
    builder.correctErrors()
    return builder.build()
}
