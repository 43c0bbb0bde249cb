/*
 * Writes an AssetPropertyVariant as a JSON object that holds exactly one key, named after the
 * variant, through a String-kind field descriptor. The descriptors mirror those of the matching
 * deserializer, so BooleanValue(v) becomes {"booleanValue": v} and is read back as the same
 * variant.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.AssetPropertyVariant
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Serializes [AssetPropertyVariant] as a document.
 */
public fun serializeAssetPropertyVariantDocument(serializer: Serializer, input: AssetPropertyVariant) {
    // Each descriptor is String kind whatever the variant, which matches how the deserializer
    // reads every key with deserializeString.
    val booleanValueDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("booleanValue"))
    val doubleValueDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("doubleValue"))
    val integerValueDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("integerValue"))
    val stringValueDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stringValue"))

    val objDescriptor = SdkObjectDescriptor.build {
        field(booleanValueDescriptor)
        field(doubleValueDescriptor)
        field(integerValueDescriptor)
        field(stringValueDescriptor)
    }

    serializer.serializeStruct(objDescriptor) {
        // The when checks all five variants. SdkUnknown has no key of its own, so it throws
        // instead of emitting an empty object.
        when(input) {
            is AssetPropertyVariant.BooleanValue -> { field(booleanValueDescriptor, input.value) }

            is AssetPropertyVariant.DoubleValue -> { field(doubleValueDescriptor, input.value) }

            is AssetPropertyVariant.IntegerValue -> { field(integerValueDescriptor, input.value) }

            is AssetPropertyVariant.StringValue -> { field(stringValueDescriptor, input.value) }

            is AssetPropertyVariant.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
