/*
 * Builds a ListTopicRulesResponse from an HTTP call. A status outside the success range is handed
 * to throwListTopicRulesError before any body parsing.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.ListTopicRulesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListTopicRulesOperationDeserializer : HttpDeserializer.NonStreaming<ListTopicRulesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListTopicRulesResponse {
        if (!call.response.status.isSuccess()) throwListTopicRulesError(context, call, payload)
        val builder = ListTopicRulesResponse.Builder()
        // A missing payload skips parsing, so the result comes only from the builder after
        // correctErrors.
        payload?.let { deserializeListTopicRulesOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
