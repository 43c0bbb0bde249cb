/*
 * Reads one JSON object into ThingTypeMetadata by matching each field index from
 * findNextFieldIndex against its three descriptors and setting the builder; it is called from
 * deserializeThingTypeDefinitionDocument for the thingTypeMetadata member. Fields absent from the
 * input stay unset on the builder, unknown ones are skipped, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.ThingTypeMetadata
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeThingTypeMetadataDocument(deserializer: Deserializer): ThingTypeMetadata {
    val builder = ThingTypeMetadata.Builder()
    val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationDate"))
    val DEPRECATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("deprecated"))
    val DEPRECATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("deprecationDate"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATIONDATE_DESCRIPTOR)
        field(DEPRECATED_DESCRIPTOR)
        field(DEPRECATIONDATE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Both dates are read as epoch seconds, so a JSON number of 60 becomes the instant
                // one minute after the Unix epoch.
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DEPRECATED_DESCRIPTOR.index -> builder.deprecated = deserializeBoolean()
                DEPRECATIONDATE_DESCRIPTOR.index -> builder.deprecationDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
