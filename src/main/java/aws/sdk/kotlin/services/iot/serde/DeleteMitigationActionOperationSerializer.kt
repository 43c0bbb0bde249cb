/*
 * Builds the DeleteMitigationAction HTTP request: a DELETE with path
 * mitigationactions/actions/{actionName}, no query and no body. For actionName "a1" the path is
 * /mitigationactions/actions/a1.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.DeleteMitigationActionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class DeleteMitigationActionOperationSerializer : HttpSerializer.NonStreaming<DeleteMitigationActionRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteMitigationActionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // actionName fills the only path label, so a null value fails here with
            // IllegalArgumentException.
            if (input.actionName == null) throw IllegalArgumentException("actionName is bound to the URI and must not be null")
            path.encodedSegments {
                // The two fixed segments are added in order ahead of the label.
                add(PercentEncoding.Path.encode("mitigationactions"))
                add(PercentEncoding.Path.encode("actions"))
                add(PercentEncoding.SmithyLabel.encode(input.actionName))
            }
        }
        return builder
    }
}
