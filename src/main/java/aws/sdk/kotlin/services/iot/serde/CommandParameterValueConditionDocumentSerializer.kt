/*
 * Writes a CommandParameterValueCondition using the same two field names that
 * deserializeCommandParameterValueConditionDocument reads.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.CommandParameterValueCondition
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeCommandParameterValueConditionDocument(serializer: Serializer, input: CommandParameterValueCondition) {
    val COMPARISONOPERATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("comparisonOperator"))
    val OPERAND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("operand"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPARISONOPERATOR_DESCRIPTOR)
        field(OPERAND_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // comparisonOperator is always written as the string value of its enum. The operand is
        // written only when it is non-null, and that work is delegated to
        // serializeCommandParameterValueComparisonOperandDocument.
        field(COMPARISONOPERATOR_DESCRIPTOR, input.comparisonOperator.value)
        input.operand?.let { field(OPERAND_DESCRIPTOR, it, ::serializeCommandParameterValueComparisonOperandDocument) }
    }
}
