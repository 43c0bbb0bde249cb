/*
 * Decodes a ListCommandExecutions response. A non-success status goes to
 * throwListCommandExecutionsError, which throws, so the builder only sees 2xx payloads. A null
 * payload is not parsed, leaving the builder unfilled before correctErrors and build.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.ListCommandExecutionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListCommandExecutionsOperationDeserializer : HttpDeserializer.NonStreaming<ListCommandExecutionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListCommandExecutionsResponse {
        if (!call.response.status.isSuccess()) throwListCommandExecutionsError(context, call, payload)
        val builder = ListCommandExecutionsResponse.Builder()
        payload?.let { deserializeListCommandExecutionsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
