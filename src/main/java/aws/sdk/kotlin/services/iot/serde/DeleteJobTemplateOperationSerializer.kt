/*
 * Builds the DeleteJobTemplate HTTP request: a DELETE to job-templates/{jobTemplateId} with no
 * query parameters or body. For jobTemplateId "t1" this gives DELETE /job-templates/t1.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.DeleteJobTemplateRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class DeleteJobTemplateOperationSerializer : HttpSerializer.NonStreaming<DeleteJobTemplateRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteJobTemplateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // The template id is required because it forms the last path segment, so null fails
            // before the path is built.
            if (input.jobTemplateId == null) throw IllegalArgumentException("jobTemplateId is bound to the URI and must not be null")
            path.encodedSegments {
                // The fixed segment uses path encoding, while the id uses label encoding.
                add(PercentEncoding.Path.encode("job-templates"))
                add(PercentEncoding.SmithyLabel.encode(input.jobTemplateId))
            }
        }
        return builder
    }
}
