/*
 * Reads a GetTopicRule HTTP response. A non-success status goes to throwGetTopicRuleError;
 * otherwise the JSON body, if there is one, fills a GetTopicRuleResponse builder.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.GetTopicRuleResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetTopicRuleOperationDeserializer : HttpDeserializer.NonStreaming<GetTopicRuleResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): GetTopicRuleResponse {
        if (!call.response.status.isSuccess()) {
            // The error function returns Nothing, so the code below runs only for a success
            // status.
            throwGetTopicRuleError(context, call, payload)
        }
        val builder = GetTopicRuleResponse.Builder()
        // With no payload, the response is built with all its fields unset.
        if (payload != null) {
            deserializeGetTopicRuleOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
