/*
 * Handles a CreateRoleAlias HTTP response. Non-success statuses go to throwCreateRoleAliasError
 * before any builder exists; otherwise a present payload is read into the builder by
 * deserializeCreateRoleAliasOperationBody, and the builder is then corrected and built.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.CreateRoleAliasResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateRoleAliasOperationDeserializer : HttpDeserializer.NonStreaming<CreateRoleAliasResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateRoleAliasResponse {
        if (!call.response.status.isSuccess()) throwCreateRoleAliasError(context, call, payload)
        val builder = CreateRoleAliasResponse.Builder()
        // With no payload, the response is built from an empty builder.
        payload?.let { deserializeCreateRoleAliasOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
