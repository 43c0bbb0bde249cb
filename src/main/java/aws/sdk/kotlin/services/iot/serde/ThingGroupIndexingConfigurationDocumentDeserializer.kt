/*
 * Reads a thing group indexing configuration from a JSON object into a
 * ThingGroupIndexingConfiguration. Each element of both field lists is handed to
 * deserializeFieldDocument with the same deserializer, so nested Field objects are parsed in place
 * while the list loop advances. The mode string is turned into a ThingGroupIndexingMode through
 * fromValue. As in the other struct loops, a null index ends reading, unknown keys are skipped,
 * and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.Field
import aws.sdk.kotlin.services.iot.model.ThingGroupIndexingConfiguration
import aws.sdk.kotlin.services.iot.model.ThingGroupIndexingMode
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeThingGroupIndexingConfigurationDocument(deserializer: Deserializer): ThingGroupIndexingConfiguration {
    val builder = ThingGroupIndexingConfiguration.Builder()
    val customFieldsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("customFields"))
    val managedFieldsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("managedFields"))
    val thingGroupIndexingModeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("thingGroupIndexingMode"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(customFieldsDescriptor)
        field(managedFieldsDescriptor)
        field(thingGroupIndexingModeDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                customFieldsDescriptor.index -> builder.customFields = deserializer.deserializeList(customFieldsDescriptor) {
                    val col0 = mutableListOf<Field>()
                    while(hasNextElement()) {
                        // A null element throws. Otherwise deserializeFieldDocument consumes one
                        // whole Field object, so the next hasNextElement call starts at the
                        // following element.
                        val el0 = if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'customFields'.") else deserializeFieldDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                managedFieldsDescriptor.index -> builder.managedFields = deserializer.deserializeList(managedFieldsDescriptor) {
                    val col0 = mutableListOf<Field>()
                    while(hasNextElement()) {
                        // managedFields is read the same way as customFields but into a separate
                        // new list, with its own error message naming managedFields.
                        val el0 = if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'managedFields'.") else deserializeFieldDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                // The mode arrives as a plain string and is converted by fromValue. The property
                // is set only when this key appears in the object.
                thingGroupIndexingModeDescriptor.index -> builder.thingGroupIndexingMode = ThingGroupIndexingMode.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
