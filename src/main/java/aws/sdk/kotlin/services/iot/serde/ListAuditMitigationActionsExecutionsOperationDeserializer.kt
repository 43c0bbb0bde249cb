/*
 * Decodes a ListAuditMitigationActionsExecutions response. Any non-success status goes to
 * throwListAuditMitigationActionsExecutionsError, which returns Nothing, so only success responses
 * reach the builder.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.ListAuditMitigationActionsExecutionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListAuditMitigationActionsExecutionsOperationDeserializer : HttpDeserializer.NonStreaming<ListAuditMitigationActionsExecutionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListAuditMitigationActionsExecutionsResponse {
        // isSuccess covers the 2xx range: a 200 response is parsed, while a 404 response throws
        // here.
        if (!call.response.status.isSuccess()) throwListAuditMitigationActionsExecutionsError(context, call, payload)
        val builder = ListAuditMitigationActionsExecutionsResponse.Builder()
        // A null payload leaves the builder unfilled before correctErrors and build.
        payload?.let { deserializeListAuditMitigationActionsExecutionsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
