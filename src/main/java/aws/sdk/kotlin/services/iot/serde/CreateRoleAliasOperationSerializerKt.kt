/*
 * Writes the JSON body of a CreateRoleAlias request from its credentialDurationSeconds, roleArn
 * and tags. Each field is described by a descriptor that gives its JSON key and kind, and all of
 * them are written inside one struct. roleAlias is absent here because the request serializer
 * binds it to the URI path.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.CreateRoleAliasRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateRoleAliasOperationBody(context: ExecutionContext, input: CreateRoleAliasRequest): ByteArray {
    val serializer = JsonSerializer()
    val CREDENTIALDURATIONSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("credentialDurationSeconds"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREDENTIALDURATIONSECONDS_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are left out rather than written as JSON null, so an input with only roleArn
        // set yields {"roleArn":...}.
        input.credentialDurationSeconds?.let { field(CREDENTIALDURATIONSECONDS_DESCRIPTOR, it) }
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
        if (input.tags != null) {
            // A tags list that is empty but not null is still written, as an empty array, and each
            // tag goes through serializeTagDocument.
            listField(TAGS_DESCRIPTOR) {
                for (el in input.tags) {
                    this.serializeSdkSerializable(el.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}
