/*
 * Builds the HTTP request for UpdateDimension as a PATCH to dimensions/{name}. The name is
 * percent-encoded as a path label, and serializeUpdateDimensionOperationBody produces the JSON
 * body.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.UpdateDimensionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateDimensionOperationSerializer : HttpSerializer.NonStreaming<UpdateDimensionRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateDimensionRequest) : HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        builder.url {
            // name must be non-null because it forms the second path segment; a null name fails
            // with IllegalArgumentException before any body is built.
            requireNotNull(input.name) { "name is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("dimensions"))
                add(PercentEncoding.SmithyLabel.encode(input.name))
            }
        }
        
        val payload = serializeUpdateDimensionOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only for a non-empty body, and only when no value is already
        // present.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}
