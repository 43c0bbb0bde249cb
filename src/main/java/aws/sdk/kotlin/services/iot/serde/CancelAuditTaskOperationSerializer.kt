/*
 * Produces the PUT request for cancelling an audit task. It sets only the method and a path built
 * from fixed words around the taskId label.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.CancelAuditTaskRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class CancelAuditTaskOperationSerializer : HttpSerializer.NonStreaming<CancelAuditTaskRequest> {
    override fun serialize(context: ExecutionContext, input: CancelAuditTaskRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // A null taskId aborts with IllegalArgumentException, since no path can be built
            // without it.
            require(input.taskId != null) { "taskId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("audit"))
                add(PercentEncoding.Path.encode("tasks"))
                // taskId is encoded with SmithyLabel rather than Path encoding; for taskId "a1"
                // the path is /audit/tasks/a1/cancel.
                add(PercentEncoding.SmithyLabel.encode(input.taskId))
                add(PercentEncoding.Path.encode("cancel"))
            }
        }
        return builder
    }
}
