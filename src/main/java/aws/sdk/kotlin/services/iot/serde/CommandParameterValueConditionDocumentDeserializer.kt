/*
 * Reads a CommandParameterValueCondition from a Deserializer by filling a builder one field at a
 * time and then building it. The nested operand object is parsed by
 * deserializeCommandParameterValueComparisonOperandDocument on the same deserializer, so reading
 * carries on from the current position in the input.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.CommandParameterValueComparisonOperator
import aws.sdk.kotlin.services.iot.model.CommandParameterValueCondition
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeCommandParameterValueConditionDocument(deserializer: Deserializer): CommandParameterValueCondition {
    val builder = CommandParameterValueCondition.Builder()
    val COMPARISONOPERATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("comparisonOperator"))
    val OPERAND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("operand"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPARISONOPERATOR_DESCRIPTOR)
        field(OPERAND_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields can arrive in any order. findNextFieldIndex returns null once the structure ends,
        // and skipValue passes over any key not in OBJ_DESCRIPTOR instead of failing.
        loop@while(true) {
            when(findNextFieldIndex()) {
                // The operator arrives as a string and is mapped to the enum with fromValue.
                COMPARISONOPERATOR_DESCRIPTOR.index -> builder.comparisonOperator = CommandParameterValueComparisonOperator.fromValue(deserializeString())
                OPERAND_DESCRIPTOR.index -> builder.operand = deserializeCommandParameterValueComparisonOperandDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
