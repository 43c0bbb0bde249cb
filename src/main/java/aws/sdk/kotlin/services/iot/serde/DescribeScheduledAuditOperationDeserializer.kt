package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.DescribeScheduledAuditResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeScheduledAuditOperationDeserializer : HttpDeserializer.NonStreaming<DescribeScheduledAuditResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeScheduledAuditResponse {
        // Error statuses throw before any builder is created.
        if (!call.response.status.isSuccess()) throwDescribeScheduledAuditError(context, call, payload)
        val builder = DescribeScheduledAuditResponse.Builder()
        // A missing body leaves the response fields unset. correctErrors then runs before build.
        payload?.let { deserializeDescribeScheduledAuditOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
