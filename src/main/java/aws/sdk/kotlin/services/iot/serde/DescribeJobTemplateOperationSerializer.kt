/*
 * Builds the HTTP GET request for DescribeJobTemplate, with the template id as the only input,
 * placed in the path; no body or query is set.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.DescribeJobTemplateRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DescribeJobTemplateOperationSerializer : HttpSerializer.NonStreaming<DescribeJobTemplateRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeJobTemplateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // A null id fails here with IllegalArgumentException before any URL is built.
        requireNotNull(input.jobTemplateId) { "jobTemplateId is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("job-templates"))
            // Label encoding keeps the id within one segment, giving a path of job-templates
            // followed by the encoded id.
            add(PercentEncoding.SmithyLabel.encode(input.jobTemplateId))
        }
        return builder
    }
}
