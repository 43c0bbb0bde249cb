/*
 * Maps an HTTP response to a ListTopicRuleDestinationsResponse. A non-success status goes to
 * throwListTopicRuleDestinationsError, which always throws, and a success body is parsed into a
 * builder.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.ListTopicRuleDestinationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListTopicRuleDestinationsOperationDeserializer : HttpDeserializer.NonStreaming<ListTopicRuleDestinationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListTopicRuleDestinationsResponse {
        if (!call.response.status.isSuccess()) throwListTopicRuleDestinationsError(context, call, payload)
        val builder = ListTopicRuleDestinationsResponse.Builder()
        // With no payload the body step is skipped, and the response is built from an empty
        // builder.
        payload?.let { deserializeListTopicRuleDestinationsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
