/*
 * Builds the HTTP request for DescribeStream: a GET whose path is "streams" followed by the
 * encoded stream id, with no body, query or headers set here.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.DescribeStreamRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DescribeStreamOperationSerializer : HttpSerializer.NonStreaming<DescribeStreamRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeStreamRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
    
        builder.url {
            // A null streamId fails here with IllegalArgumentException before any path segment is
            // added, because the id is bound into the URI.
            require(input.streamId != null) { "streamId is bound to the URI and must not be null" }
            
            path.encodedSegments {
                add(PercentEncoding.Path.encode("streams"))
                // For streamId "abc" the path becomes streams/abc, with the id encoded as one
                // label segment.
                add(PercentEncoding.SmithyLabel.encode(input.streamId))
            }
            
        }
        
        
        return builder
    }
}
