/*
 * Reads a JSON object into a PropagatingAttribute with three string properties:
 * connectionAttribute, thingAttribute and userPropertyKey. The loop takes keys in whatever order
 * the input holds them, writes each known one to the builder, and skips any other value whole, so
 * nested unknown content does not derail parsing. correctErrors then runs on the builder before
 * build produces the result.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.PropagatingAttribute
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePropagatingAttributeDocument(deserializer: Deserializer): PropagatingAttribute {
    val builder = PropagatingAttribute.Builder()
    val CONNECTIONATTRIBUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectionAttribute"))
    val THINGATTRIBUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("thingAttribute"))
    val USERPROPERTYKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("userPropertyKey"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTIONATTRIBUTE_DESCRIPTOR)
        field(THINGATTRIBUTE_DESCRIPTOR)
        field(USERPROPERTYKEY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // If a key repeats, each pass overwrites the property, so the last value wins; two
            // thingAttribute entries "a" then "b" leave "b".
            when (findNextFieldIndex()) {
                CONNECTIONATTRIBUTE_DESCRIPTOR.index -> builder.connectionAttribute = deserializeString()
                THINGATTRIBUTE_DESCRIPTOR.index -> builder.thingAttribute = deserializeString()
                USERPROPERTYKEY_DESCRIPTOR.index -> builder.userPropertyKey = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
        builder.correctErrors()
    }

    return builder.build()
}
