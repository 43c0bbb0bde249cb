/*
 * Builds the JSON request body for changing which thing groups a thing belongs to. On each call it
 * creates the field descriptors and registers them in an object descriptor. The struct writer then
 * emits only the properties that hold values, and the serializer's output is returned as bytes.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.UpdateThingGroupsForThingRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Serializer for UpdateThingGroupsForThing operation body.
 */
internal fun serializeUpdateThingGroupsForThingOperationBody(context: ExecutionContext, input: UpdateThingGroupsForThingRequest): ByteArray {
    val serializer = JsonSerializer()
    val overrideDynamicGroupsDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("overrideDynamicGroups"))
    val thingGroupsToAddDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("thingGroupsToAdd"))
    val thingGroupsToRemoveDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("thingGroupsToRemove"))
    val thingNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("thingName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(overrideDynamicGroupsDescriptor)
        field(thingGroupsToAddDescriptor)
        field(thingGroupsToRemoveDescriptor)
        field(thingNameDescriptor)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null flag passes the inequality test but the safe call then drops it, and false fails
        // the test, so the key is written only when the flag is true; for example, false produces
        // no overrideDynamicGroups key at all.
        if (input.overrideDynamicGroups != false) input.overrideDynamicGroups?.let { field(overrideDynamicGroupsDescriptor, it) }
        // Each group name becomes one string element of the JSON array; an empty but non-null list
        // still writes an empty array.
        if (input.thingGroupsToAdd != null) input.thingGroupsToAdd?.let { listField(thingGroupsToAddDescriptor) { for (groupName in it) serializeString(groupName) } }
        if (input.thingGroupsToRemove != null) input.thingGroupsToRemove?.let { listField(thingGroupsToRemoveDescriptor) { for (groupName in it) serializeString(groupName) } }
        if (input.thingName != null) input.thingName?.let { field(thingNameDescriptor, it) }
    }
    return serializer.toByteArray()
}
