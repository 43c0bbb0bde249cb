/*
 * Reads a JSON object of task statistics into a DetectMitigationActionsTaskStatistics by
 * describing its three long-valued counters, then walking the object's fields and storing each one
 * it recognises on a builder.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.DetectMitigationActionsTaskStatistics
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeDetectMitigationActionsTaskStatisticsDocument(deserializer: Deserializer): DetectMitigationActionsTaskStatistics {
    val builder = DetectMitigationActionsTaskStatistics.Builder()
    val actionsExecutedDescriptor = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("actionsExecuted"))
    val actionsFailedDescriptor = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("actionsFailed"))
    val actionsSkippedDescriptor = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("actionsSkipped"))

    val objDescriptor = SdkObjectDescriptor.build {
        field(actionsExecutedDescriptor)
        field(actionsFailedDescriptor)
        field(actionsSkippedDescriptor)
    }

    // Each pass asks for the next field's index. A null index means the object has ended, and any
    // field that is not one of the three counters is skipped rather than rejected, so extra keys
    // in a response do not fail the read.
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                actionsExecutedDescriptor.index -> builder.actionsExecuted = deserializeLong()
                actionsFailedDescriptor.index -> builder.actionsFailed = deserializeLong()
                actionsSkippedDescriptor.index -> builder.actionsSkipped = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // A counter absent from the JSON is never assigned here, so it reaches correctErrors and build
    // with the builder's starting value.
    return builder.correctErrors().build()
}
