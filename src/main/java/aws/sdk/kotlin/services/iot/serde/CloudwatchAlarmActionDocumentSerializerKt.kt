/*
 * Writes a CloudwatchAlarmAction as a JSON object with the string keys alarmName, roleArn,
 * stateReason and stateValue, each taken from the matching input property.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.CloudwatchAlarmAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeCloudwatchAlarmActionDocument(serializer: Serializer, input: CloudwatchAlarmAction) {
    // Descriptors are rebuilt on each call as local values, so separate calls share no state.
    val ALARMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("alarmName"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val STATEREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stateReason"))
    val STATEVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stateValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALARMNAME_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(STATEREASON_DESCRIPTOR)
        field(STATEVALUE_DESCRIPTOR)
    }
    // Each call writes one key whose name comes from its descriptor's JsonSerialName; the key
    // order in the output follows these calls, so roleArn precedes alarmName.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(ROLEARN_DESCRIPTOR, input.roleArn)
        field(ALARMNAME_DESCRIPTOR, input.alarmName)
        field(STATEREASON_DESCRIPTOR, input.stateReason)
        field(STATEVALUE_DESCRIPTOR, input.stateValue)
    }
}
