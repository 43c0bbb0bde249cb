/*
 * Reads an SqsAction from a structured deserializer into a builder. Descriptors for queueUrl,
 * roleArn and useBase64 are built on each call. The loop matches each incoming key to a descriptor
 * by index, skips unknown keys, and stops when no field remains. The builder is then passed
 * through correctErrors and built.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.SqsAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeSqsActionDocument(deserializer: Deserializer): SqsAction {
    var builder = SqsAction.Builder()
    val QUEUEURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queueUrl"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val USEBASE64_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("useBase64"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(QUEUEURL_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(USEBASE64_DESCRIPTOR)
    }

    // Input key order does not matter because each key is dispatched by descriptor index. A
    // repeated key overwrites the earlier value, so for two queueUrl entries the last one wins.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                QUEUEURL_DESCRIPTOR.index -> builder.queueUrl = deserializeString()
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                USEBASE64_DESCRIPTOR.index -> builder.useBase64 = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
