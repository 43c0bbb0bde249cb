/*
 * Builds a ThingTypeDefinition by streaming the fields of one JSON object into a builder. Each
 * field descriptor is registered in an object descriptor, and the loop matches the index from
 * findNextFieldIndex against those descriptors. Strings are read in place, while the two nested
 * objects go to deserializeThingTypeMetadataDocument and deserializeThingTypePropertiesDocument,
 * which read from the same deserializer. Unrecognized fields are skipped, and correctErrors runs
 * on the builder before build.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.ThingTypeDefinition
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeThingTypeDefinitionDocument(deserializer: Deserializer): ThingTypeDefinition {
    val builder = ThingTypeDefinition.Builder()
    val THINGTYPEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("thingTypeArn"))
    val THINGTYPEMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("thingTypeMetadata"))
    val THINGTYPENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("thingTypeName"))
    val THINGTYPEPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("thingTypeProperties"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(THINGTYPEARN_DESCRIPTOR)
        field(THINGTYPEMETADATA_DESCRIPTOR)
        field(THINGTYPENAME_DESCRIPTOR)
        field(THINGTYPEPROPERTIES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                THINGTYPEARN_DESCRIPTOR.index -> builder.thingTypeArn = deserializeString()
                // The nested reader consumes the whole metadata object before control returns here
                // for the next field.
                THINGTYPEMETADATA_DESCRIPTOR.index -> builder.thingTypeMetadata = deserializeThingTypeMetadataDocument(deserializer)
                THINGTYPENAME_DESCRIPTOR.index -> builder.thingTypeName = deserializeString()
                THINGTYPEPROPERTIES_DESCRIPTOR.index -> builder.thingTypeProperties = deserializeThingTypePropertiesDocument(deserializer)
                // A null index means the object has no more fields; without this break the loop
                // would never end.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
