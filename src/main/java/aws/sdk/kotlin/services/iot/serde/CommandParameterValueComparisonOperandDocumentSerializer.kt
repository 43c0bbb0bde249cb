/*
 * Writes a CommandParameterValueComparisonOperand as a structure through the given Serializer,
 * using five field descriptors gathered into one object descriptor. Each property of the input is
 * written only when it is non-null, so an absent property produces no key at all. The numberRange
 * property is handed to serializeCommandParameterValueNumberRangeDocument.
 * serializeCommandParameterValueConditionDocument calls this function for its operand field.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.CommandParameterValueComparisonOperand
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeCommandParameterValueComparisonOperandDocument(serializer: Serializer, input: CommandParameterValueComparisonOperand) {
    // The single number value is declared with SerialKind.String, so it is written as a string
    // rather than as a numeric literal.
    val NUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("number"))
    val NUMBERRANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("numberRange"))
    val NUMBERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("numbers"))
    val STRING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("string"))
    val STRINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("strings"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NUMBER_DESCRIPTOR)
        field(NUMBERRANGE_DESCRIPTOR)
        field(NUMBERS_DESCRIPTOR)
        field(STRING_DESCRIPTOR)
        field(STRINGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.number?.let { field(NUMBER_DESCRIPTOR, it) }
        // Each element of numbers is emitted with serializeString, which matches the string kind
        // of the single number field.
        input.numbers?.let { listField(NUMBERS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            } 
        }
        input.string?.let { field(STRING_DESCRIPTOR, it) }
        input.strings?.let { listField(STRINGS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            } 
        }
        input.numberRange?.let { field(NUMBERRANGE_DESCRIPTOR, it, ::serializeCommandParameterValueNumberRangeDocument) }
    }
}
