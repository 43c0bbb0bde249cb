/*
 * Converts the HTTP response of a role-alias update into an UpdateRoleAliasResponse. A non-success
 * status goes to throwUpdateRoleAliasError; otherwise a builder is filled from the JSON payload.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.UpdateRoleAliasResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateRoleAliasOperationDeserializer : HttpDeserializer.NonStreaming<UpdateRoleAliasResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateRoleAliasResponse {
        val response = call.response
        // throwUpdateRoleAliasError returns Nothing, so the code below runs only for success
        // statuses.
        if (!response.status.isSuccess()) {
            throwUpdateRoleAliasError(context, call, payload)
        }

        val builder = UpdateRoleAliasResponse.Builder()
        // With a null payload, both fields keep their builder defaults when correctErrors and
        // build run.
        if (payload != null) {
            deserializeUpdateRoleAliasOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
