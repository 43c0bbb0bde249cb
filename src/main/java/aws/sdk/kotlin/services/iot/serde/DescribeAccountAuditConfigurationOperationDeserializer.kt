/*
 * Builds the account-audit-configuration response from an HTTP call. A failed status goes to the
 * operation's error function. On success, the body, if present, is parsed into the builder, and
 * the builder runs correctErrors before it is built.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.DescribeAccountAuditConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeAccountAuditConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<DescribeAccountAuditConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeAccountAuditConfigurationResponse {
        if (!call.response.status.isSuccess()) throwDescribeAccountAuditConfigurationError(context, call, payload)
        val builder = DescribeAccountAuditConfigurationResponse.Builder()
        // A null payload leaves every field unset instead of failing.
        payload?.let { deserializeDescribeAccountAuditConfigurationOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
