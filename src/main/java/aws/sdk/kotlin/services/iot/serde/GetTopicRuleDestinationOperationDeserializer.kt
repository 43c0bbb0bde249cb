/*
 * Converts the topic rule destination HTTP call into a GetTopicRuleDestinationResponse. A failed
 * status is passed to the error thrower, which never returns. A success fills the builder from the
 * payload when one is present, and the builder is then corrected and built.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.GetTopicRuleDestinationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetTopicRuleDestinationOperationDeserializer : HttpDeserializer.NonStreaming<GetTopicRuleDestinationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetTopicRuleDestinationResponse {
        if (!call.response.status.isSuccess()) throwGetTopicRuleDestinationError(context, call, payload)
        val builder = GetTopicRuleDestinationResponse.Builder()
        payload?.let { deserializeGetTopicRuleDestinationOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
