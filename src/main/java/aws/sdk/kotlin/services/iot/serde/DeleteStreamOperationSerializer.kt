/*
 * Builds the DELETE request for a stream: the stream id becomes the path segment after the fixed
 * streams segment, and no body or query is set.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.DeleteStreamRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteStreamOperationSerializer : HttpSerializer.NonStreaming<DeleteStreamRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteStreamRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // The id is required to form the path, so a null id throws before any segment is
            // added. A space in a non-null id is sent as %20.
            if (input.streamId == null) throw IllegalArgumentException("streamId is bound to the URI and must not be null")
            path.encodedSegments {
                add(PercentEncoding.path.encode("streams"))
                add(PercentEncoding.smithyLabel.encode(input.streamId))
            }
        }
        return builder
    }
}
