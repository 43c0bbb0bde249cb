/*
 * Builds the GET request for GetTopicRuleDestination, putting the destination ARN into the URL
 * path after a fixed destinations segment.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.GetTopicRuleDestinationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetTopicRuleDestinationOperationSerializer : HttpSerializer.NonStreaming<GetTopicRuleDestinationRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: GetTopicRuleDestinationRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // The ARN is required because it forms the path. A null ARN throws before any segment
            // is added.
            if (input.arn == null) throw kotlin.IllegalArgumentException("arn is bound to the URI and must not be null")
            path.encodedSegments {
                add(PercentEncoding.path.encode("destinations"))
                // The ARN is split on '/' and each piece is encoded as its own segment. For
                // example, 'a/b' yields the path destinations/a/b, with the slash kept as a
                // separator.
                addAll(input.arn.split("/").map { PercentEncoding.smithyLabel.encode(it) })
            }
        }

        return builder
    }
}
