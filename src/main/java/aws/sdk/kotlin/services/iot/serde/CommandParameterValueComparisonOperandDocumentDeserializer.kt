/*
 * Reads a CommandParameterValueComparisonOperand from a JSON object. It asks the deserializer for
 * the next known field index and stores each value on a builder until no fields remain. Unknown
 * keys are skipped, each list is gathered into a new mutable list, and numberRange is read by its
 * own document deserializer. After the object is consumed, the builder goes through correctErrors
 * and then build.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.CommandParameterValueComparisonOperand
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeCommandParameterValueComparisonOperandDocument(deserializer: Deserializer): CommandParameterValueComparisonOperand {
    val builder = CommandParameterValueComparisonOperand.Builder()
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

    // Keys may arrive in any order, because each one is matched by its descriptor index rather
    // than by its position.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NUMBER_DESCRIPTOR.index -> builder.number = deserializeString()
                // The nested range is read from the same deserializer, so the outer loop resumes
                // after the inner object ends.
                NUMBERRANGE_DESCRIPTOR.index -> builder.numberRange = deserializeCommandParameterValueNumberRangeDocument(deserializer)
                // Numeric values are kept as strings because the descriptors mark them as String;
                // for example, ["1", "2.5"] becomes a two-element list of strings.
                NUMBERS_DESCRIPTOR.index -> builder.numbers = run {
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(NUMBERS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element aborts the whole read rather than being dropped; for
                            // example, ["1", null] throws on its second element.
                            val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'numbers'.")
                            col0.add(el0)
                        }
                    }
                    col0
                }
                // If a key appears twice, the later assignment replaces the earlier one.
                STRING_DESCRIPTOR.index -> builder.string = deserializeString()
                STRINGS_DESCRIPTOR.index -> builder.strings = run {
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(STRINGS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'strings'.")
                            col0.add(el0)
                        }
                    }
                    col0
                }
                // A null index means the object has no more fields. Indexes that match no
                // descriptor fall to the skip branch, so unknown keys do not fail the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields that never appeared in the input are left as the builder holds them when build runs.
    return builder.correctErrors().build()
}
