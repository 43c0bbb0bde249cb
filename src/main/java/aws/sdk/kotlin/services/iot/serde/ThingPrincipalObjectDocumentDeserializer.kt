/*
 * Reads a ThingPrincipalObject from a JSON object. Descriptors tie the two JSON names to builder
 * properties, and deserializeStruct walks the keys in whatever order they arrive. The builder is
 * finished only after the loop has consumed the whole object.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.ThingPrincipalObject
import aws.sdk.kotlin.services.iot.model.ThingPrincipalType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeThingPrincipalObjectDocument(deserializer: Deserializer): ThingPrincipalObject {
    val builder = ThingPrincipalObject.Builder()
    val PRINCIPAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("principal"))
    val THINGPRINCIPALTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("thingPrincipalType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PRINCIPAL_DESCRIPTOR)
        field(THINGPRINCIPALTYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null at the end of the object, which ends the loop. Keys
            // that match neither descriptor fall to else and are skipped, so extra fields do not
            // stop parsing.
            when (findNextFieldIndex()) {
                PRINCIPAL_DESCRIPTOR.index -> builder.principal = deserializeString()
                // The enum text is read as a plain string and then converted through
                // ThingPrincipalType.fromValue.
                THINGPRINCIPALTYPE_DESCRIPTOR.index -> builder.thingPrincipalType = ThingPrincipalType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after every present field has been assigned and before build produces the
    // object.
    builder.correctErrors()
    return builder.build()
}
