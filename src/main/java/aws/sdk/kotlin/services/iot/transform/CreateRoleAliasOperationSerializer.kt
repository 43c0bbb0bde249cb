/*
 * Builds the JSON body of a CreateRoleAlias request from its credentialDurationSeconds, roleArn
 * and tags members and returns it as bytes. Each field descriptor is registered in OBJ_DESCRIPTOR
 * before serializeStruct writes the values.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.CreateRoleAliasRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateRoleAliasOperationBody(context: ExecutionContext, input: CreateRoleAliasRequest): ByteArray {
    val serializer = JsonSerializer()
    val CREDENTIALDURATIONSECONDS_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("credentialDurationSeconds"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREDENTIALDURATIONSECONDS_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out of the JSON object rather than written as null.
        input.credentialDurationSeconds?.let { field(CREDENTIALDURATIONSECONDS_DESCRIPTOR, it) }
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
        if (input.tags != null) {
            // The tags are written in list order, each through TagDocumentSerializer. A non-null
            // but empty list still writes the tags key.
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    serializeSdkSerializable(TagDocumentSerializer(el0))
                }
            }
        }
    }
    return serializer.toByteArray()
}
