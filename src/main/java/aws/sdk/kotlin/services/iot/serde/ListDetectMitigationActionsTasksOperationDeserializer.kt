/*
 * Decodes a ListDetectMitigationActionsTasks response. A non-success status goes to
 * throwListDetectMitigationActionsTasksError, which throws, so only 2xx bodies are parsed into the
 * builder. A null payload skips parsing before correctErrors and build.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.ListDetectMitigationActionsTasksResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListDetectMitigationActionsTasksOperationDeserializer : HttpDeserializer.NonStreaming<ListDetectMitigationActionsTasksResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListDetectMitigationActionsTasksResponse {
        if (!call.response.status.isSuccess()) throwListDetectMitigationActionsTasksError(context, call, payload)
        val builder = ListDetectMitigationActionsTasksResponse.Builder()
        payload?.let { deserializeListDetectMitigationActionsTasksOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
