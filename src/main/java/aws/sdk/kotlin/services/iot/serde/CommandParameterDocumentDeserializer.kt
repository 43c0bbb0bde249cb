/*
 * Reads a JSON object into a CommandParameter, including nested value objects and a list of value
 * conditions. Scalar keys are copied straight into a builder. defaultValue, value and each list
 * element are handed to their own document deserializers on the same Deserializer. Those calls
 * therefore consume the nested objects from the shared stream before the outer loop asks for the
 * next key.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.CommandParameter
import aws.sdk.kotlin.services.iot.model.CommandParameterType
import aws.sdk.kotlin.services.iot.model.CommandParameterValueCondition
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeCommandParameterDocument(deserializer: Deserializer): CommandParameter {
    val builder = CommandParameter.Builder()
    val DEFAULTVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("defaultValue"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("value"))
    val VALUECONDITIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("valueConditions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEFAULTVALUE_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
        field(VALUECONDITIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // defaultValue and value go through the same nested deserializer, so both accept
                // the same object shape.
                DEFAULTVALUE_DESCRIPTOR.index -> builder.defaultValue = deserializeCommandParameterValueDocument(deserializer)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString().let { CommandParameterType.fromValue(it) }
                VALUE_DESCRIPTOR.index -> builder.value = deserializeCommandParameterValueDocument(deserializer)
                // A fresh list is built each time this key is met, so a repeated valueConditions
                // key replaces the earlier list rather than extending it.
                VALUECONDITIONS_DESCRIPTOR.index -> builder.valueConditions = deserializer.deserializeList(VALUECONDITIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<CommandParameterValueCondition>()
                    while (hasNextElement()) {
                        // nextHasValue is false for a JSON null element, and any such null aborts
                        // the whole read with DeserializationException. A list like [cond, null]
                        // therefore yields no partial result.
                        val el0 = if (nextHasValue()) {
                            deserializeCommandParameterValueConditionDocument(deserializer)
                        } else throw DeserializationException("Invalid server response, missing required field from 'valueConditions'.")
                        col0.add(el0)
                    }
                    col0
                }
                // Keys without a registered descriptor are skipped, and a null index ends the loop
                // once the object is exhausted.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
