/*
 * Reads a JSON object into a CloudwatchAlarmAction: four string keys are described, then each key
 * found is matched by descriptor index and its value stored on the builder, which is built once
 * the object ends.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.CloudwatchAlarmAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeCloudwatchAlarmActionDocument(deserializer: Deserializer): CloudwatchAlarmAction {
    val builder = CloudwatchAlarmAction.Builder()
    val ALARMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("alarmName"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val STATEREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stateReason"))
    val STATEVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stateValue"))
    // The descriptors registered here are the ones findNextFieldIndex can report; a key absent
    // from this list falls to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALARMNAME_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(STATEREASON_DESCRIPTOR)
        field(STATEVALUE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys can arrive in any order and any may be missing; a missing key leaves that
            // builder property untouched, and a repeated key keeps the last value read.
            when (findNextFieldIndex()) {
                ALARMNAME_DESCRIPTOR.index -> builder.alarmName = deserializeString()
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                STATEREASON_DESCRIPTOR.index -> builder.stateReason = deserializeString()
                STATEVALUE_DESCRIPTOR.index -> builder.stateValue = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
        builder.correctErrors()
    }
    return builder.build()
}
