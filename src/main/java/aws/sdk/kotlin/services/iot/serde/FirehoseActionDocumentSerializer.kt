/*
 * Writes a FirehoseAction as a JSON object through the given Serializer. It first builds
 * descriptors that map each property to its JSON key, then emits the values inside one struct.
 * Role ARN and delivery stream name are always written, while separator and batch mode appear only
 * when set.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.FirehoseAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeFirehoseActionDocument(
    serializer: Serializer,
    input: FirehoseAction,
) {
    val BATCHMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("batchMode"))
    val DELIVERYSTREAMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deliveryStreamName"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val SEPARATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("separator"))
    // The object descriptor lists all four fields, but the keys are written in the order of the
    // struct body below, not in the order of this list.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BATCHMODE_DESCRIPTOR)
        field(DELIVERYSTREAMNAME_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(SEPARATOR_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(ROLEARN_DESCRIPTOR, input.roleArn)
        field(DELIVERYSTREAMNAME_DESCRIPTOR, input.deliveryStreamName)
        // Null optionals are left out, so an action with no separator or batchMode produces only
        // the roleArn and deliveryStreamName keys.
        if (input.separator != null) {
            field(SEPARATOR_DESCRIPTOR, input.separator)
        }

        if (input.batchMode != null) {
            field(BATCHMODE_DESCRIPTOR, input.batchMode)
        }
    }
}
