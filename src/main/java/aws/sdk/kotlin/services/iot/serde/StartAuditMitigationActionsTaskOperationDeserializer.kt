/*
 * Turns the HTTP response of StartAuditMitigationActionsTask into a response object. A non-success
 * status is handed to throwStartAuditMitigationActionsTaskError before any body parsing.
 * Otherwise, the body, if present, is read into a builder by
 * deserializeStartAuditMitigationActionsTaskOperationBody, then passed through correctErrors and
 * built.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.StartAuditMitigationActionsTaskResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StartAuditMitigationActionsTaskOperationDeserializer : HttpDeserializer.NonStreaming<StartAuditMitigationActionsTaskResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartAuditMitigationActionsTaskResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwStartAuditMitigationActionsTaskError(context, call, payload)
        }

        val builder = StartAuditMitigationActionsTaskResponse.Builder()

        // A null payload skips body parsing and leaves the builder unfilled rather than failing.
        if (payload != null) {
            deserializeStartAuditMitigationActionsTaskOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
