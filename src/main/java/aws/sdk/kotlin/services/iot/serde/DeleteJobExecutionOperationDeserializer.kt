/*
 * Produces the DeleteJobExecution result. A non-success status is routed to
 * throwDeleteJobExecutionError, which never returns, so the builder code runs only for success
 * responses. The payload is not read into the response.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.DeleteJobExecutionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteJobExecutionOperationDeserializer : HttpDeserializer.NonStreaming<DeleteJobExecutionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteJobExecutionResponse {
        if (!call.response.status.isSuccess()) throwDeleteJobExecutionError(context, call, payload)

        val builder = DeleteJobExecutionResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
