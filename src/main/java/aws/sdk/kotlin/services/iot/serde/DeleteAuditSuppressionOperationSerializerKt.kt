/*
 * Encodes the request's checkName and resourceIdentifier as one JSON object, writing each field
 * only when it is non-null. resourceIdentifier is written as a nested struct through
 * serializeResourceIdentifierDocument.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.DeleteAuditSuppressionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeDeleteAuditSuppressionOperationBody(context: ExecutionContext, input: DeleteAuditSuppressionRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call and bind each field to its JSON key and kind. The
    // object descriptor lists both fields, so the struct knows its members.
    val CHECKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("checkName"))
    val RESOURCEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("resourceIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHECKNAME_DESCRIPTOR)
        field(RESOURCEIDENTIFIER_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A request with only checkName = "x" gives {"checkName":"x"}, and a request with both
        // fields null gives an empty object.
        input.checkName?.let {field(CHECKNAME_DESCRIPTOR, it) }
        input.resourceIdentifier?.let {field(RESOURCEIDENTIFIER_DESCRIPTOR, it, ::serializeResourceIdentifierDocument) }
    }.endStruct()
    return serializer.toByteArray()
}
