/*
 * Turns the reply to a cancel-audit-mitigation-actions-task call into a
 * CancelAuditMitigationActionsTaskResponse, and reads no fields from the payload on success.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.CancelAuditMitigationActionsTaskResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CancelAuditMitigationActionsTaskOperationDeserializer : HttpDeserializer.NonStreaming<CancelAuditMitigationActionsTaskResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CancelAuditMitigationActionsTaskResponse {
        val response = call.response
        // throwCancelAuditMitigationActionsTaskError returns Nothing, so a failed status never
        // reaches the builder. The payload is passed along because the error code may be in the
        // body.
        if (!response.status.isSuccess()) throwCancelAuditMitigationActionsTaskError(context, call, payload)
        val builder = CancelAuditMitigationActionsTaskResponse.Builder()

        builder.correctErrors()

        return builder.build()
    }
}
