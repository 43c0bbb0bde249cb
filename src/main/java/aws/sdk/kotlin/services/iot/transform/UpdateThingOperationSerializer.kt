/*
 * Builds the JSON request body for updating a thing's attributes, expected version and thing type.
 * On each call it creates the descriptors and groups them into an object descriptor. The struct
 * writer then emits each property that is present, passing the attribute payload to a separate
 * nested serializer, and the result is returned as bytes.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.UpdateThingRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Serializer for UpdateThing operation body.
 */
internal fun serializeUpdateThingOperationBody(context: ExecutionContext, input: UpdateThingRequest): ByteArray {
    val serializer = JsonSerializer()
    val attributePayloadDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("attributePayload"))
    val expectedVersionDescriptor = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("expectedVersion"))
    val removeThingTypeDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("removeThingType"))
    val thingTypeNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("thingTypeName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(attributePayloadDescriptor)
        field(expectedVersionDescriptor)
        field(removeThingTypeDescriptor)
        field(thingTypeNameDescriptor)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The attribute payload is written as a nested JSON object because
        // serializeAttributePayloadDocument is passed as the writer for this field.
        if (input.attributePayload != null) input.attributePayload?.let { field(attributePayloadDescriptor, it, ::serializeAttributePayloadDocument) }
        if (input.expectedVersion != null) input.expectedVersion?.let { field(expectedVersionDescriptor, it) }
        // Only true is written here: the safe call drops null and the test drops false, so
        // removeThingType=false sends no key.
        if (input.removeThingType != false) input.removeThingType?.let { field(removeThingTypeDescriptor, it) }
        if (input.thingTypeName != null) input.thingTypeName?.let { field(thingTypeNameDescriptor, it) }
    }
    return serializer.toByteArray()
}
