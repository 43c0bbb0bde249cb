/*
 * Builds the DELETE request for one authorizer. The authorizer name is the only input used, and it
 * becomes the path segment after "authorizer".
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.DeleteAuthorizerRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteAuthorizerOperationSerializer : HttpSerializer.NonStreaming<DeleteAuthorizerRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteAuthorizerRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
            // The name is checked before any path is built, and a null throws
            // IllegalArgumentException instead of yielding a request with a missing segment.
            if (input.authorizerName == null) throw IllegalArgumentException("authorizerName is bound to the URI and must not be null")
            builder.url.path.encodedSegments {
                add(PercentEncoding.Path.encode("authorizer"))
                // Label encoding is applied to the caller's name, while the fixed segment uses
                // path encoding.
                add(PercentEncoding.SmithyLabel.encode(input.authorizerName))
            }
        return builder
    }
}
