/*
 * Reads an AuditCheckDetails from a JSON object into a builder, one field at a time. Each known
 * key maps to a builder property: a boolean, an enum decoded from its string, two strings and
 * three long counts. Unknown keys are skipped, the loop stops when findNextFieldIndex returns
 * null, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.AuditCheckDetails
import aws.sdk.kotlin.services.iot.model.AuditCheckRunStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeAuditCheckDetailsDocument(deserializer: Deserializer): AuditCheckDetails {
    val builder = AuditCheckDetails.Builder()
    val CHECKCOMPLIANT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("checkCompliant"))
    // Declared with SerialKind.Enum, but the value is read as a plain string and converted with
    // AuditCheckRunStatus.fromValue.
    val CHECKRUNSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("checkRunStatus"))
    val ERRORCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("errorCode"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    // The resource counts use SerialKind.Long and deserializeLong, so values beyond the Int range
    // still fit.
    val NONCOMPLIANTRESOURCESCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("nonCompliantResourcesCount"))
    val SUPPRESSEDNONCOMPLIANTRESOURCESCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("suppressedNonCompliantResourcesCount"))
    val TOTALRESOURCESCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("totalResourcesCount"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHECKCOMPLIANT_DESCRIPTOR)
        field(CHECKRUNSTATUS_DESCRIPTOR)
        field(ERRORCODE_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(NONCOMPLIANTRESOURCESCOUNT_DESCRIPTOR)
        field(SUPPRESSEDNONCOMPLIANTRESOURCESCOUNT_DESCRIPTOR)
        field(TOTALRESOURCESCOUNT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CHECKCOMPLIANT_DESCRIPTOR.index -> builder.checkCompliant = deserializeBoolean()
                CHECKRUNSTATUS_DESCRIPTOR.index -> builder.checkRunStatus = AuditCheckRunStatus.fromValue(deserializeString())
                ERRORCODE_DESCRIPTOR.index -> builder.errorCode = deserializeString()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                NONCOMPLIANTRESOURCESCOUNT_DESCRIPTOR.index -> builder.nonCompliantResourcesCount = deserializeLong()
                SUPPRESSEDNONCOMPLIANTRESOURCESCOUNT_DESCRIPTOR.index -> builder.suppressedNonCompliantResourcesCount = deserializeLong()
                TOTALRESOURCESCOUNT_DESCRIPTOR.index -> builder.totalResourcesCount = deserializeLong()
                // Null means the object is exhausted, and descriptors never matched leave their
                // builder properties unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is called after the loop ends and before build, so it sees every field that
    // was read.
    builder.correctErrors()
    return builder.build()
}
