/*
 * Reads a ThingIndexingConfiguration from a Deserializer, one JSON field at a time, into a
 * builder. Scalar enum fields are converted from their string values. The two field lists and the
 * filter struct are delegated to deserializeFieldDocument and deserializeIndexingFilterDocument.
 * Unrecognised keys are skipped, and the builder is corrected and built once the struct ends.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.DeviceDefenderIndexingMode
import aws.sdk.kotlin.services.iot.model.Field
import aws.sdk.kotlin.services.iot.model.NamedShadowIndexingMode
import aws.sdk.kotlin.services.iot.model.ThingConnectivityIndexingMode
import aws.sdk.kotlin.services.iot.model.ThingIndexingConfiguration
import aws.sdk.kotlin.services.iot.model.ThingIndexingMode
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeThingIndexingConfigurationDocument(deserializer: Deserializer): ThingIndexingConfiguration {
    // Fields may arrive in any order, so values collect in the builder until the whole struct has
    // been read.
    val builder = ThingIndexingConfiguration.Builder()
    val customFieldsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("customFields"))
    val deviceDefenderIndexingModeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("deviceDefenderIndexingMode"))
    val filterDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("filter"))
    val managedFieldsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("managedFields"))
    val namedShadowIndexingModeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("namedShadowIndexingMode"))
    val thingConnectivityIndexingModeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("thingConnectivityIndexingMode"))
    val thingIndexingModeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("thingIndexingMode"))
    // Each descriptor's index comes from its registration here, and findNextFieldIndex below
    // returns those indexes to pick the branch.
    val objDescriptor = SdkObjectDescriptor.build {
        field(customFieldsDescriptor)
        field(deviceDefenderIndexingModeDescriptor)
        field(filterDescriptor)
        field(managedFieldsDescriptor)
        field(namedShadowIndexingModeDescriptor)
        field(thingConnectivityIndexingModeDescriptor)
        field(thingIndexingModeDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        // The loop runs until findNextFieldIndex returns null, which marks the end of the struct.
        // If a key repeats, the later value overwrites the earlier one in the builder.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                customFieldsDescriptor.index -> {
                    // The list is built fresh and then assigned whole. An empty JSON array yields
                    // an empty list rather than leaving the field null.
                    val col0 = mutableListOf<Field>()
                    deserializer.deserializeList(customFieldsDescriptor) {
                        while (hasNextElement()) {
                            // A null element inside the array aborts the whole read with an
                            // exception instead of being dropped.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'customFields'.")
                            val el0 = deserializeFieldDocument(deserializer)
                            col0.add(el0)
                        }
                    }
                    builder.customFields = col0
                }
                // The enum string is passed straight to fromValue, so how an unknown value is
                // handled depends on that enum type.
                deviceDefenderIndexingModeDescriptor.index -> builder.deviceDefenderIndexingMode = DeviceDefenderIndexingMode.fromValue(deserializeString())
                filterDescriptor.index -> builder.filter = deserializeIndexingFilterDocument(deserializer)
                managedFieldsDescriptor.index -> {
                    val col0 = mutableListOf<Field>()
                    deserializer.deserializeList(managedFieldsDescriptor) {
                        while (hasNextElement()) {
                            // The same rule as customFields applies here: any null element fails
                            // the read.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'managedFields'.")
                            val el0 = deserializeFieldDocument(deserializer)
                            col0.add(el0)
                        }
                    }
                    builder.managedFields = col0
                }
                namedShadowIndexingModeDescriptor.index -> builder.namedShadowIndexingMode = NamedShadowIndexingMode.fromValue(deserializeString())
                thingConnectivityIndexingModeDescriptor.index -> builder.thingConnectivityIndexingMode = ThingConnectivityIndexingMode.fromValue(deserializeString())
                thingIndexingModeDescriptor.index -> builder.thingIndexingMode = ThingIndexingMode.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after every field has been read and just before build.
    builder.correctErrors()
    return builder.build()
}
