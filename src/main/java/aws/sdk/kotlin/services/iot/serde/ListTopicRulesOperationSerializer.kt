/*
 * Builds the GET /rules request for ListTopicRules, adding each optional request field to the
 * query string only when it is set.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.ListTopicRulesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Serializer for ListTopicRules operation HTTP requests
 */
internal class ListTopicRulesOperationSerializer : HttpSerializer.NonStreaming<ListTopicRulesRequest> {
    override fun serialize(context: ExecutionContext, input: ListTopicRulesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url.path.encoded = "/rules"
        // Values are given in decoded form and encoded with the chosen percent encoding.
        // Non-string fields are turned to text first, so maxResults 25 becomes "25" and
        // ruleDisabled true becomes "true"; an unset field adds no parameter at all.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            input.maxResults?.let { add("maxResults", it.toString()) }
            input.nextToken?.let { add("nextToken", it) }
            input.ruleDisabled?.let { add("ruleDisabled", it.toString()) }
            input.topic?.let { add("topic", it) }
        }

        return builder
    }
}
