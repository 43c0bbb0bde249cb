/*
 * Deserializes a DescribeAuditFinding response. A non-success status goes to
 * throwDescribeAuditFindingError, which always throws. Otherwise the builder is filled from the
 * body when there is one, then corrected and built.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.DescribeAuditFindingResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeAuditFindingOperationDeserializer : HttpDeserializer.NonStreaming<DescribeAuditFindingResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeAuditFindingResponse {
        if (!call.response.status.isSuccess()) {
            throwDescribeAuditFindingError(context, call, payload)
        }

        val builder = DescribeAuditFindingResponse.Builder()
        // A null payload leaves the builder with no fields set, and it still goes through
        // correctErrors and build.
        if (payload != null) deserializeDescribeAuditFindingOperationBody(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}
