/*
 * Reads an SNS action object into an SnsAction. "roleArn" and "targetArn" are copied as strings,
 * and "messageFormat" is read as a string and then mapped to the MessageFormat type. Unknown keys
 * are skipped. Keys absent from the payload leave the builder's value untouched before
 * correctErrors and build run.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.MessageFormat
import aws.sdk.kotlin.services.iot.model.SnsAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSnsActionDocument(deserializer: Deserializer): SnsAction {
    val builder = SnsAction.Builder()
    val MESSAGEFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("messageFormat"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val TARGETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGEFORMAT_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(TARGETARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The enum arrives as plain text, and MessageFormat.fromValue decides which value
                // that text maps to.
                MESSAGEFORMAT_DESCRIPTOR.index -> builder.messageFormat = MessageFormat.fromValue(deserializeString())
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                TARGETARN_DESCRIPTOR.index -> builder.targetArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
