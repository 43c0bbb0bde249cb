/*
 * Writes a CommandParameter as a JSON object through the Serializer. Field descriptors are built
 * on each call and registered in an object descriptor, then the struct is opened, its fields are
 * written and it is closed. The name is written unconditionally, and every other field is written
 * only when it is non-null. The nested value, the defaultValue and each valueConditions element
 * are handed to their own document serializers.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.CommandParameter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeCommandParameterDocument(serializer: Serializer, input: CommandParameter) {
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

    // Fields are written in the order of the calls below, not the order in which they were
    // registered above, so the JSON key order follows this block.
    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            field(NAME_DESCRIPTOR, input.name)
            // The type is an enum, so its wire string is written rather than the Kotlin object.
            input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
            input.value?.let { field(VALUE_DESCRIPTOR, it, ::serializeCommandParameterValueDocument) }
            input.defaultValue?.let { field(DEFAULTVALUE_DESCRIPTOR, it, ::serializeCommandParameterValueDocument) }
            // A null list leaves the key out entirely, while an empty list still writes an empty
            // array.
            if (input.valueConditions != null) {
                listField(VALUECONDITIONS_DESCRIPTOR) {
                    for (el0 in input.valueConditions) {
                        // Each condition is wrapped so that the list writer can call the condition
                        // serializer for it as a nested object.
                        serializeSdkSerializable(asSdkSerializable(el0, ::serializeCommandParameterValueConditionDocument))
                    }
                }
            }
            input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        }
        .endStruct()
}
