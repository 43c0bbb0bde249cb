/*
 * Builds the DescribeAuditFinding request as a GET to /audit/findings/{findingId}. The findingId
 * is required and checked before the path is set.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.DescribeAuditFindingRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DescribeAuditFindingOperationSerializer : HttpSerializer.NonStreaming<DescribeAuditFindingRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeAuditFindingRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
            // A null findingId fails here with an IllegalArgumentException, so no request is built
            // for it.
            require(input.findingId != null) { "findingId is bound to the URI and must not be null" }
            path.encodedSegments {
                // The two literal segments use path encoding, while the caller-supplied findingId
                // uses SmithyLabel encoding.
                add(PercentEncoding.Path.encode("audit"))
                add(PercentEncoding.Path.encode("findings"))
                add(PercentEncoding.SmithyLabel.encode(input.findingId))
            }
        }

        return builder
    }
}
