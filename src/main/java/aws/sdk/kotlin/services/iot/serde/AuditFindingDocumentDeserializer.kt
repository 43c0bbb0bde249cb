/*
 * Reads one JSON object into an AuditFinding by filling an AuditFinding.Builder key by key and
 * then building it. Each JSON key is matched through field descriptors collected into one object
 * descriptor. Nested values, the non-compliant resource and each related resource, go to their own
 * document deserializers, which read from the same deserializer, so the stream position is shared
 * with this loop. Unknown keys are skipped, and correctErrors runs on the builder before build.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.AuditFinding
import aws.sdk.kotlin.services.iot.model.AuditFindingSeverity
import aws.sdk.kotlin.services.iot.model.RelatedResource
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeAuditFindingDocument(deserializer: Deserializer): AuditFinding {
    val builder = AuditFinding.Builder()
    // Each descriptor pairs a wire kind with the exact JSON key it matches, so a new field needs
    // both a descriptor here and an entry in objDesc below.
    val checkNameDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("checkName"))
    val findingIdDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("findingId"))
    val findingTimeDesc = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("findingTime"))
    val isSuppressedDesc = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isSuppressed"))
    val nonCompliantResourceDesc = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("nonCompliantResource"))
    val reasonForNonComplianceDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("reasonForNonCompliance"))
    val reasonForNonComplianceCodeDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("reasonForNonComplianceCode"))
    val relatedResourcesDesc = SdkFieldDescriptor(SerialKind.List, JsonSerialName("relatedResources"))
    val severityDesc = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("severity"))
    val taskIdDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskId"))
    val taskStartTimeDesc = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("taskStartTime"))

    // Registering descriptors here lets findNextFieldIndex report their index. A descriptor left
    // out of this block would never match in the when below, and its key would fall through to
    // skipValue.
    val objDesc = SdkObjectDescriptor.build {
        field(checkNameDesc)
        field(findingIdDesc)
        field(findingTimeDesc)
        field(isSuppressedDesc)
        field(nonCompliantResourceDesc)
        field(reasonForNonComplianceDesc)
        field(reasonForNonComplianceCodeDesc)
        field(relatedResourcesDesc)
        field(severityDesc)
        field(taskIdDesc)
        field(taskStartTimeDesc)
    }

    deserializer.deserializeStruct(objDesc) {
        // Reads keys until findNextFieldIndex returns null at the end of the object. A key that
        // appears twice is assigned again, so the last value wins.
        loop@ while(true) {
            when(findNextFieldIndex()) {
                checkNameDesc.index -> builder.checkName = deserializeString()
                findingIdDesc.index -> builder.findingId = deserializeString()
                // Timestamps are read as epoch seconds, so a value of 1.5 becomes an instant one
                // and a half seconds after the Unix epoch.
                findingTimeDesc.index -> builder.findingTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                isSuppressedDesc.index -> builder.isSuppressed = deserializeBoolean()
                nonCompliantResourceDesc.index -> builder.nonCompliantResource = deserializeNonCompliantResourceDocument(deserializer)
                reasonForNonComplianceDesc.index -> builder.reasonForNonCompliance = deserializeString()
                reasonForNonComplianceCodeDesc.index -> builder.reasonForNonComplianceCode = deserializeString()
                // Builds a new list each time the key appears, so an empty JSON array gives an
                // empty list rather than leaving the field unset.
                relatedResourcesDesc.index -> builder.relatedResources = run {
                    val col0 = mutableListOf<RelatedResource>()
                    deserializer.deserializeList(relatedResourcesDesc) {
                        while (hasNextElement()) {
                            // A JSON null inside the array raises DeserializationException instead
                            // of being stored, so the list never holds null entries.
                            val el0 = if (nextHasValue()) deserializeRelatedResourceDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'relatedResources'.")
                            col0.add(el0)
                        }
                    }
                    col0
                }
                // The enum arrives as a plain string and fromValue converts it.
                severityDesc.index -> builder.severity = AuditFindingSeverity.fromValue(deserializeString())
                taskIdDesc.index -> builder.taskId = deserializeString()
                taskStartTimeDesc.index -> builder.taskStartTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Null marks the end of the object. Any other unmatched index goes to skipValue,
                // which consumes the unknown key's value so reading stays aligned on the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs on the builder only after every key present in the JSON has been assigned.
    builder.correctErrors()
    return builder.build()
}
