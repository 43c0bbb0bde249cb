/*
 * Builds the request that cancels an audit mitigation actions task. It is a PUT with no body or
 * headers set, and its path is assembled segment by segment from fixed words and the request's
 * taskId.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.CancelAuditMitigationActionsTaskRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class CancelAuditMitigationActionsTaskOperationSerializer : HttpSerializer.NonStreaming<CancelAuditMitigationActionsTaskRequest> {
    override fun serialize(context: ExecutionContext, input: CancelAuditMitigationActionsTaskRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // taskId fills a path label, so a null value fails here with IllegalArgumentException
            // before any segment is added.
            require(input.taskId != null) { "taskId is bound to the URI and must not be null" }
            // Segments are appended in call order, so taskId "t1" yields
            // /audit/mitigationactions/tasks/t1/cancel. The label uses SmithyLabel encoding, while
            // the fixed words use Path encoding.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("audit"))
                add(PercentEncoding.Path.encode("mitigationactions"))
                add(PercentEncoding.Path.encode("tasks"))
                add(PercentEncoding.SmithyLabel.encode(input.taskId))
                add(PercentEncoding.Path.encode("cancel"))
            }
        }
        return builder
    }
}
