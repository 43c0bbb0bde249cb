/*
 * Builds the DELETE request for one job execution of a thing, with three required path labels and
 * two optional query parameters; no body is set. For thingName "t1", jobId "j1", executionNumber
 * 2, force true and namespaceId "ns", the request is DELETE
 * things/t1/jobs/j1/executionNumber/2?force=true&namespaceId=ns.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.DeleteJobExecutionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding
import aws.smithy.kotlin.runtime.http.request.url

internal class DeleteJobExecutionOperationSerializer : HttpSerializer.NonStreaming<DeleteJobExecutionRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteJobExecutionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // Segments are added in URL order, so reordering these calls changes the resource
            // path. Each null label throws IllegalArgumentException at its requireNotNull.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("things"))
                val thingNameBinding = requireNotNull(input.thingName) { "thingName is bound to the URI and must not be null" }
                add(PercentEncoding.SmithyLabel.encode(thingNameBinding))
                add(PercentEncoding.Path.encode("jobs"))
                val jobIdBinding = requireNotNull(input.jobId) { "jobId is bound to the URI and must not be null" }
                add(PercentEncoding.SmithyLabel.encode(jobIdBinding))
                add(PercentEncoding.Path.encode("executionNumber"))
                val numberBinding = requireNotNull(input.executionNumber) { "executionNumber is bound to the URI and must not be null" }
                // The execution number is turned into text with toString() before label encoding.
                add(PercentEncoding.SmithyLabel.encode(numberBinding.toString()))
            }
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // Each query parameter is added only when it is set; when both are null, no
                // parameters are added.
                if (input.force != null) {
                    val forceBinding = checkNotNull(input.force) { "force should not be null" }
                    run {
                        add("force", forceBinding.toString())
                    }
                }
                if (input.namespaceId != null) {
                    val namespaceIdBinding = checkNotNull(input.namespaceId) { "namespaceId should not be null" }
                    run {
                        add("namespaceId", namespaceIdBinding)
                    }
                }
            }
        }
        return builder
    }
}
