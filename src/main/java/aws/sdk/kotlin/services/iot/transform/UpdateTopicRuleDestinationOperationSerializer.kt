/*
 * Builds the JSON request body for updating a topic rule destination, with at most two keys, arn
 * and status, each written only when set.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.UpdateTopicRuleDestinationRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Serializer for UpdateTopicRuleDestination operation body.
 */
internal fun serializeUpdateTopicRuleDestinationOperationBody(context: ExecutionContext, input: UpdateTopicRuleDestinationRequest): ByteArray {
    val serializer = JsonSerializer()
    val arnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    // The descriptor is declared with the enum kind, but the value written for it is taken from
    // the enum's value property.
    val statusDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(arnDescriptor)
        field(statusDescriptor)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        if (input.arn != null) input.arn?.let { field(arnDescriptor, it) }
        // The enum's value property is serialized, so the JSON carries that value rather than the
        // enum object.
        if (input.status != null) input.status?.let { field(statusDescriptor, it.value) }
    }
    // Only the keys written inside the struct block appear, so when both properties are null the
    // result is an empty JSON object.
    return serializer.toByteArray()
}
