/*
 * Reads a JSON object into one variant of the AssetPropertyVariant union, choosing the variant by
 * which of four known keys it meets. Every key is read with deserializeString, including
 * doubleValue and integerValue, so {"integerValue":"42"} yields IntegerValue("42") with the text
 * kept as is. The function builds its descriptors, then loops over the object's keys until the
 * object ends.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.AssetPropertyVariant
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Deserializes a document representation of union [AssetPropertyVariant].
 */
public fun deserializeAssetPropertyVariantDocument(deserializer: Deserializer): AssetPropertyVariant {
    var value : AssetPropertyVariant? = null
    val booleanValueDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("booleanValue"))
    val doubleValueDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("doubleValue"))
    val integerValueDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("integerValue"))
    val stringValueDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stringValue"))

    // The "__type" key is registered as ignored, so it is not handled like an unrecognized member.
    val objDescriptor = SdkObjectDescriptor.build {
        trait(IgnoreKey("__type"))

        field(booleanValueDescriptor)
        field(doubleValueDescriptor)
        field(integerValueDescriptor)
        field(stringValueDescriptor)
    }

    // Each recognized key overwrites value, so when several are present the last one read wins. An
    // unknown key is skipped and sets SdkUnknown, which also replaces any variant read before it.
    deserializer.deserializeStruct(objDescriptor) {
        while(true) {
            when (findNextFieldIndex()) {
                booleanValueDescriptor.index -> value = AssetPropertyVariant.BooleanValue(deserializeString())

                doubleValueDescriptor.index -> value = AssetPropertyVariant.DoubleValue(deserializeString())

                integerValueDescriptor.index -> value = AssetPropertyVariant.IntegerValue(deserializeString())

                stringValueDescriptor.index -> value = AssetPropertyVariant.StringValue(deserializeString())

                // At the end of the object the variant found is returned; an empty object {}
                // throws, because no key ever set value.
                null -> return value ?: throw DeserializationException("Deserialized union value unexpectedly null: AssetPropertyVariant")
                else -> {
                    skipValue()
                    value = AssetPropertyVariant.SdkUnknown
                }
            }
        }
    }
    throw DeserializationException("Deserialized union value unexpectedly null: AssetPropertyVariant")
}
