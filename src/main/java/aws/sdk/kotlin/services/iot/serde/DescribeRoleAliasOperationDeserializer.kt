/*
 * Converts the HTTP result of a describe-role-alias call. A non-success status goes to
 * throwDescribeRoleAliasError, which never returns; otherwise the body, when present, fills a
 * DescribeRoleAliasResponse.Builder.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.DescribeRoleAliasResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeRoleAliasOperationDeserializer : HttpDeserializer.NonStreaming<DescribeRoleAliasResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeRoleAliasResponse {
        if (!call.response.status.isSuccess()) throwDescribeRoleAliasError(context, call, payload)
        val builder = DescribeRoleAliasResponse.Builder()
        // A null payload leaves every field unset instead of failing.
        payload?.let { deserializeDescribeRoleAliasOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
