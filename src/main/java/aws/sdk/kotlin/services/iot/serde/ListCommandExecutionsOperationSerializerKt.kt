/*
 * Builds the JSON request body for listing command executions, writing each non-null request
 * member under its JSON name and leaving out null members entirely. Field descriptors are created
 * on each call and grouped into one object descriptor. That descriptor drives serializeStruct.
 * Both time filters are written by serializeTimeFilterDocument, and the finished bytes are
 * returned.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.ListCommandExecutionsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The context is never read here; with only commandArn set, the body is an object holding just a
 * commandArn member.
 */
internal fun serializeListCommandExecutionsOperationBody(context: ExecutionContext, input: ListCommandExecutionsRequest): ByteArray {
    val serializer = JsonSerializer()

    // Each descriptor pairs a serial kind with the wire name, so renaming a member means changing
    // its JsonSerialName string here.
    val OBJ_DESCRIPTOR_COMMANDARN = SdkFieldDescriptor(SerialKind.String, JsonSerialName("commandArn"))
    val OBJ_DESCRIPTOR_COMPLETEDTIMEFILTER = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("completedTimeFilter"))
    val OBJ_DESCRIPTOR_NAMESPACE = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("namespace"))
    val OBJ_DESCRIPTOR_SORTORDER = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("sortOrder"))
    val OBJ_DESCRIPTOR_STARTEDTIMEFILTER = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("startedTimeFilter"))
    val OBJ_DESCRIPTOR_STATUS = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val OBJ_DESCRIPTOR_TARGETARN = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetArn"))
    // Groups the seven field descriptors into the descriptor of the enclosing JSON object.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OBJ_DESCRIPTOR_COMMANDARN)
        field(OBJ_DESCRIPTOR_COMPLETEDTIMEFILTER)
        field(OBJ_DESCRIPTOR_NAMESPACE)
        field(OBJ_DESCRIPTOR_SORTORDER)
        field(OBJ_DESCRIPTOR_STARTEDTIMEFILTER)
        field(OBJ_DESCRIPTOR_STATUS)
        field(OBJ_DESCRIPTOR_TARGETARN)
    }

    // The null-safe let on each member means an absent value yields no key at all rather than an
    // explicit JSON null.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.commandArn?.let { field(OBJ_DESCRIPTOR_COMMANDARN, it) }
        // Completed and started filters share one nested writer, which receives this struct
        // serializer as its target.
        input.completedTimeFilter?.let { field(OBJ_DESCRIPTOR_COMPLETEDTIMEFILTER, it) { t0 -> serializeTimeFilterDocument(this, t0) } }
        // Enum members are written through their value string, not their Kotlin constant name.
        input.namespace?.let { field(OBJ_DESCRIPTOR_NAMESPACE, it.value) }
        input.sortOrder?.let { field(OBJ_DESCRIPTOR_SORTORDER, it.value) }
        input.startedTimeFilter?.let { field(OBJ_DESCRIPTOR_STARTEDTIMEFILTER, it) { t0 -> serializeTimeFilterDocument(this, t0) } }
        input.status?.let { field(OBJ_DESCRIPTOR_STATUS, it.value) }
        input.targetArn?.let { field(OBJ_DESCRIPTOR_TARGETARN, it) }
    }

    // Bytes are taken only after serializeStruct has closed the object.
    return serializer.toByteArray()
}
