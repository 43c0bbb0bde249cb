/*
 * Produces the JSON body for the update-role-alias call. The object descriptor declares no fields
 * and the struct block writes none, so every request yields the same empty JSON object whatever
 * input holds.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.UpdateRoleAliasRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateRoleAliasOperationBody(context: ExecutionContext, input: UpdateRoleAliasRequest): ByteArray {
    val serializer = JsonSerializer()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
    }
    return serializer.toByteArray()
}
