/*
 * Writes an IndexingFilter as a structured object through the given Serializer, using three field
 * descriptors whose serial names become the keys. Inside the struct block the fields are emitted
 * in the order namedShadowNames, geoLocations, connectivity. Each one is written only when its
 * property is non-null.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.IndexingFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeIndexingFilterDocument(`serializer`: Serializer, input: IndexingFilter) {
    val CONNECTIVITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct,JsonSerialName("connectivity"))
    
        val GEOLOCATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List,JsonSerialName("geoLocations"))
        
            val NAMEDSHADOWNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List,JsonSerialName("namedShadowNames"))
            
                // The object descriptor groups the three field descriptors. The write order below
                // comes from the lambda, not from the order in which fields are added here.
                val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                    field(CONNECTIVITY_DESCRIPTOR)
                    
                        field(GEOLOCATIONS_DESCRIPTOR)
                        
                            field(NAMEDSHADOWNAMES_DESCRIPTOR)}
                    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        val inputVal = input.namedShadowNames
            // A null list leaves the key out altogether, while an empty list still opens a list
            // field with no elements.
            if (inputVal != null) {
                    listField(NAMEDSHADOWNAMES_DESCRIPTOR) {
                    for (el0 in inputVal) {
                                    serializeString(el0)
                                    }
                    }
                    }
        val inputVal1 = input.geoLocations
            if (inputVal1 != null) {
                    listField(GEOLOCATIONS_DESCRIPTOR) {
                    for (el0 in inputVal1) {
                                    // Each geo location target is wrapped so that the nested
                                    // document serializer writes it as its own list element.
                                    serializeSdkSerializable(el0.asSdkSerializable(::serializeGeoLocationTargetDocument))
                                    }
                    }
                    }
        input.connectivity?.let { field(CONNECTIVITY_DESCRIPTOR, it, ::serializeConnectivityFilterDocument) }
        }
    }
