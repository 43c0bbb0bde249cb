/*
 * Writes an SqsAction as a JSON object using the same three key names that
 * deserializeSqsActionDocument reads. Fields are emitted in block order: roleArn, then queueUrl,
 * then useBase64.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.SqsAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeSqsActionDocument(serializer: Serializer, input: SqsAction) {
    val QUEUEURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queueUrl"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val USEBASE64_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("useBase64"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(QUEUEURL_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(USEBASE64_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(ROLEARN_DESCRIPTOR, input.roleArn)
        field(QUEUEURL_DESCRIPTOR, input.queueUrl)
        // useBase64 is emitted only when non-null, so an unset flag is left out of the object
        // rather than written as false.
        input.useBase64?.let { field(USEBASE64_DESCRIPTOR, it) }
    }
}
