/*
 * Reads one JSON object into BillingGroupProperties, keeping only the billingGroupDescription
 * string and skipping every other key before correctErrors and build.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.BillingGroupProperties
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeBillingGroupPropertiesDocument(deserializer: Deserializer): BillingGroupProperties {
    val builder = BillingGroupProperties.Builder()
    val BILLINGGROUPDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("billingGroupDescription"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BILLINGGROUPDESCRIPTION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // If the key appears twice, each assignment overwrites the last, so the final
                // occurrence wins.
                BILLINGGROUPDESCRIPTION_DESCRIPTOR.index -> builder.billingGroupDescription = deserializeString()
                // Reaching the end of the object is the only exit; an empty object yields a
                // builder with no description set.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
