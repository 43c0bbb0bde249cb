/*
 * Reads a JSON object into a PrincipalThingObject, filling thingName as text and
 * thingPrincipalType as an enum value built from its text. Keys may come in any order, unknown
 * ones are skipped, and absent ones stay unset on the builder until correctErrors and build run.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.PrincipalThingObject
import aws.sdk.kotlin.services.iot.model.ThingPrincipalType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePrincipalThingObjectDocument(deserializer: Deserializer): PrincipalThingObject {
    val builder = PrincipalThingObject.Builder()
    val THINGNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("thingName"))
    // Marked as an Enum in the descriptor, yet its value is still read with deserializeString and
    // converted afterwards.
    val THINGPRINCIPALTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("thingPrincipalType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(THINGNAME_DESCRIPTOR)
        field(THINGPRINCIPALTYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                THINGNAME_DESCRIPTOR.index -> builder.thingName = deserializeString()
                // fromValue turns the raw string into a ThingPrincipalType; how a string outside
                // the known values is handled is decided by that function.
                THINGPRINCIPALTYPE_DESCRIPTOR.index -> builder.thingPrincipalType = ThingPrincipalType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
        builder.correctErrors()
    }

    return builder.build()
}
