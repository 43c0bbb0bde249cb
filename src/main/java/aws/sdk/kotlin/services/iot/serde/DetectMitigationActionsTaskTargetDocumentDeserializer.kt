/*
 * Reads a JSON object naming the target of a detect-mitigation-actions task into a
 * DetectMitigationActionsTaskTarget, made of two strings plus a list of violation ids. Fields are
 * matched by descriptor index in a loop that stops when no field remains and skips any unknown
 * key. The builder has correctErrors applied before build.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.DetectMitigationActionsTaskTarget
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeDetectMitigationActionsTaskTargetDocument(deserializer: Deserializer): DetectMitigationActionsTaskTarget {
    val builder = DetectMitigationActionsTaskTarget.Builder()
    val behaviorNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("behaviorName"))
    val securityProfileNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("securityProfileName"))
    val violationIdsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("violationIds"))

    val objDescriptor = SdkObjectDescriptor.build {
        field(behaviorNameDescriptor)
        field(securityProfileNameDescriptor)
        field(violationIdsDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                // A key that appears twice simply overwrites the earlier value on the builder.
                behaviorNameDescriptor.index -> builder.behaviorName = deserializeString()
                securityProfileNameDescriptor.index -> builder.securityProfileName = deserializeString()
                // The violationIds array becomes a list of strings in input order, so ["a","b"]
                // gives [a, b] and [] gives an empty list. A null entry, as in ["a", null], throws
                // DeserializationException instead of producing a partial list.
                violationIdsDescriptor.index -> builder.violationIds = deserializer.deserializeList(violationIdsDescriptor) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'violationIds'.")
                        val el0 = deserializeString()
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
