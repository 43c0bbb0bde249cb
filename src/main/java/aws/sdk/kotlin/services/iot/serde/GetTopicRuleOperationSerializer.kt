/*
 * Builds the GET request for GetTopicRule, with the rule name as the path segment after rules.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.GetTopicRuleRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetTopicRuleOperationSerializer : HttpSerializer.NonStreaming<GetTopicRuleRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: GetTopicRuleRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // The name is part of the path and no request can be formed without it, so a null
            // ruleName throws IllegalArgumentException.
            if (input.ruleName == null) throw kotlin.IllegalArgumentException("ruleName is bound to the URI and must not be null")
            path.encodedSegments {
                add(PercentEncoding.path.encode("rules"))
                // The name goes in as a single label-encoded segment, unlike the destination ARN,
                // which is split on '/' into several segments.
                add(PercentEncoding.smithyLabel.encode(input.ruleName))
            }
        }

        return builder
    }
}
