/*
 * Writes an SnsAction as a JSON object with the keys messageFormat, roleArn and targetArn. The
 * descriptors are rebuilt on every call. serializeStruct then emits fields in the order of its
 * block (targetArn, roleArn, messageFormat), not the order they were registered in OBJ_DESCRIPTOR.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.SnsAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeSnsActionDocument(serializer: Serializer, input: SnsAction) {
    val MESSAGEFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("messageFormat"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val TARGETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetArn"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGEFORMAT_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(TARGETARN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(TARGETARN_DESCRIPTOR, input.targetArn)
        field(ROLEARN_DESCRIPTOR, input.roleArn)
        // messageFormat is written as its string value only when it is set, so a null leaves the
        // key out of the object.
        input.messageFormat?.let { field(MESSAGEFORMAT_DESCRIPTOR, it.value) }
    }
}
