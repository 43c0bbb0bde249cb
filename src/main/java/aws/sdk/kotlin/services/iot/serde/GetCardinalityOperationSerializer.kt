/*
 * Builds the cardinality request as a POST to the fixed path /indices/cardinality. The body is the
 * JSON produced by serializeGetCardinalityOperationBody, and a JSON Content-Type header is added.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.GetCardinalityRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetCardinalityOperationSerializer : HttpSerializer.NonStreaming<GetCardinalityRequest> {
    override fun serialize(context: ExecutionContext, input: GetCardinalityRequest): HttpRequestBuilder {
        
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/indices/cardinality"
        val payload = serializeGetCardinalityOperationBody(context, input)
        
        builder.body = HttpBody.fromBytes(payload)
        // The header is set only when the body is not Empty, and setMissing leaves alone any
        // Content-Type that was already set on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
