/*
 * Builds the POST request that creates a stream. The stream id is placed after the streams path
 * segment, and the JSON body from serializeCreateStreamOperationBody is attached.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.CreateStreamRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class CreateStreamOperationSerializer : HttpSerializer.NonStreaming<CreateStreamRequest> {
    override fun serialize(context: ExecutionContext, input: CreateStreamRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // streamId is required as a path label, so a null id fails with
            // IllegalArgumentException before the path is built.
            requireNotNull(input.streamId) { "streamId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("streams"))
                // The id is encoded as a label, not with the Path encoder used for the fixed
                // segment before it.
                add(PercentEncoding.SmithyLabel.encode(input.streamId))
            }
        }
        var payload = serializeCreateStreamOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // A non-empty body gets a JSON Content-Type unless one is already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
