/*
 * Reads a FirehoseAction from a structured document. Four field descriptors are built and
 * registered on one object descriptor. They are then matched by index as the deserializer walks
 * the object's keys, and each match fills one builder property.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.FirehoseAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeFirehoseActionDocument(deserializer: Deserializer): FirehoseAction {
    val builder = FirehoseAction.Builder()
    val BATCHMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("batchMode"))
    val DELIVERYSTREAMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deliveryStreamName"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val SEPARATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("separator"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BATCHMODE_DESCRIPTOR)
        field(DELIVERYSTREAMNAME_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(SEPARATOR_DESCRIPTOR)
    }

    // Loops until findNextFieldIndex returns null, which marks the end of the object. Keys the
    // descriptor does not list are skipped, so unknown fields do not stop the read.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                BATCHMODE_DESCRIPTOR.index -> builder.batchMode = deserializeBoolean()
                DELIVERYSTREAMNAME_DESCRIPTOR.index -> builder.deliveryStreamName = deserializeString()
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                SEPARATOR_DESCRIPTOR.index -> builder.separator = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop and before build, once every field present in the document has been
    // copied into the builder.
    builder.correctErrors()
    return builder.build()
}
