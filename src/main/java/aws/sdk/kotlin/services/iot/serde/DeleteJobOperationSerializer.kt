/*
 * Builds the HTTP request for DeleteJob: a DELETE to jobs/{jobId} with optional force and
 * namespaceId query parameters. For jobId "j1", force true and no namespaceId, the result is
 * DELETE /jobs/j1?force=true.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.DeleteJobRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class DeleteJobOperationSerializer : HttpSerializer.NonStreaming<DeleteJobRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // jobId is the only path label, so a null value fails here before any segment is
            // added.
            if (input.jobId == null) throw IllegalArgumentException("jobId is bound to the URI and must not be null")
            path.encodedSegments {
                add(PercentEncoding.Path.encode("jobs"))
                add(PercentEncoding.SmithyLabel.encode(input.jobId))
            }
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // Parameters left null are omitted entirely rather than sent empty, and force is
                // sent as its Boolean text, "true" or "false".
                if (input.force != null) {
                    add("force", input.force.toString())
                }
                if (input.namespaceId != null) {
                    add("namespaceId", input.namespaceId)
                }
            }
        }
        return builder
    }
}
