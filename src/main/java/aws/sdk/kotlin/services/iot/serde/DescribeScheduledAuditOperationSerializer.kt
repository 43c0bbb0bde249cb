/*
 * Builds the HTTP GET request for describing a scheduled audit, with no body or query. The path is
 * two fixed segments followed by the request's scheduledAuditName, so the name alone selects the
 * audit.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.DescribeScheduledAuditRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class DescribeScheduledAuditOperationSerializer : HttpSerializer.NonStreaming<DescribeScheduledAuditRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeScheduledAuditRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // The name is bound to the URI, so a null name throws IllegalArgumentException before any
        // path segment is added.
        require(input.scheduledAuditName != null) { "scheduledAuditName is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("audit"))
            add(PercentEncoding.Path.encode("scheduledaudits"))
            // The name is encoded with the label rule, while the fixed segments above use the path
            // rule.
            add(PercentEncoding.SmithyLabel.encode(input.scheduledAuditName))
        }
        return builder
    }
}
