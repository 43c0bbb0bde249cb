/*
 * Reads an IndexingFilter object with three kept keys. connectivity is a nested object passed to
 * deserializeConnectivityFilterDocument, geoLocations is an array of GeoLocationTarget objects,
 * and namedShadowNames is an array of strings. Any other key is skipped, and after the loop the
 * builder goes through correctErrors and then build.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.GeoLocationTarget
import aws.sdk.kotlin.services.iot.model.IndexingFilter
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeIndexingFilterDocument(deserializer: Deserializer): IndexingFilter {
    val builder = IndexingFilter.Builder()
    val CONNECTIVITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("connectivity"))
    val GEOLOCATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("geoLocations"))
    val NAMEDSHADOWNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("namedShadowNames"))
    // The when below accepts these three keys in whatever order the payload gives them.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTIVITY_DESCRIPTOR)
        field(GEOLOCATIONS_DESCRIPTOR)
        field(NAMEDSHADOWNAMES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // The nested reader gets the outer deserializer, so it consumes the connectivity
                // object from the same stream position.
                CONNECTIVITY_DESCRIPTOR.index -> builder.connectivity = deserializeConnectivityFilterDocument(deserializer)
                // Each array is collected into a new list and assigned whole, so [a, b] gives a
                // two-item list, and a repeated key replaces the earlier list.
                GEOLOCATIONS_DESCRIPTOR.index -> builder.geoLocations = deserializer.deserializeList(GEOLOCATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<GeoLocationTarget>()
                    while(hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeGeoLocationTargetDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'geoLocations'.")
                        col0.add(el0)
                    }
                    col0
                }
                NAMEDSHADOWNAMES_DESCRIPTOR.index -> builder.namedShadowNames = deserializer.deserializeList(NAMEDSHADOWNAMES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while(hasNextElement()) {
                        // A null string, as in ["x", null], fails the read with
                        // DeserializationException rather than being skipped, and null
                        // geoLocations entries are handled the same way.
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'namedShadowNames'.")
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
