/*
 * Writes a BillingGroupProperties as a JSON object whose only possible member is
 * billingGroupDescription, the counterpart of the matching document deserializer.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.BillingGroupProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeBillingGroupPropertiesDocument(serializer: Serializer, input: BillingGroupProperties) {
    val BILLINGGROUPDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("billingGroupDescription"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BILLINGGROUPDESCRIPTION_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null description is left out of the output rather than written as a JSON null, so the
        // object can be empty.
        input.billingGroupDescription?.let { field(BILLINGGROUPDESCRIPTION_DESCRIPTOR, it) }
    }
}
