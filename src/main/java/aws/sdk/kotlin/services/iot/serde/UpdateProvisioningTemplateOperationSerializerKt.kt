/*
 * Builds the JSON body for the provisioning-template update. It declares one descriptor for each
 * of six body fields and registers them in an object descriptor. It then writes only the request's
 * non-null fields into a JsonSerializer and returns the resulting bytes. The descriptors are
 * rebuilt on every call. The template name is not written here because the serializer class places
 * it in the URL path.
 */
@file:JvmName("UpdateProvisioningTemplateOperationSerializerKt")

package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.UpdateProvisioningTemplateRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateProvisioningTemplateOperationBody(context: ExecutionContext, input: UpdateProvisioningTemplateRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a value kind with the JSON key it is written under, and the key string
    // is used exactly as given.
    val DEFAULTVERSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("defaultVersionId"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enabled"))
    val PREPROVISIONINGHOOK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("preProvisioningHook"))
    val PROVISIONINGROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("provisioningRoleArn"))
    val REMOVEPREPROVISIONINGHOOK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("removePreProvisioningHook"))

    // Registering the fields here ties them to the object that serializeStruct opens and closes
    // around the writes below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEFAULTVERSIONID_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ENABLED_DESCRIPTOR)
        field(PREPROVISIONINGHOOK_DESCRIPTOR)
        field(PROVISIONINGROLEARN_DESCRIPTOR)
        field(REMOVEPREPROVISIONINGHOOK_DESCRIPTOR)
    }


    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is skipped entirely rather than written as JSON null. For example, a
        // request with only description set yields an object with just a "description" key.
        input.defaultVersionId?.let { field(DEFAULTVERSIONID_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.enabled?.let { field(ENABLED_DESCRIPTOR, it) }
        // The nested hook object is written by serializeProvisioningHookDocument, which is passed
        // as a function reference.
        input.preProvisioningHook?.let { field(PREPROVISIONINGHOOK_DESCRIPTOR, it, ::serializeProvisioningHookDocument) }
        input.provisioningRoleArn?.let { field(PROVISIONINGROLEARN_DESCRIPTOR, it) }
        input.removePreProvisioningHook?.let { field(REMOVEPREPROVISIONINGHOOK_DESCRIPTOR, it) }
    }
    // Even when no field is set, the struct is still opened and closed, so the body is "{}" rather
    // than empty.
    return serializer.toByteArray()
}
