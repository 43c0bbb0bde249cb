/*
 * Builds the HTTP request for the GetV2LoggingOptions call. It always sends a GET to a fixed path
 * with no body, and adds the optional verbose flag as a query parameter only when it is set.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.GetV2LoggingOptionsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetV2LoggingOptionsOperationSerializer : HttpSerializer.NonStreaming<GetV2LoggingOptionsRequest> {
    override fun serialize(context: ExecutionContext, input: GetV2LoggingOptionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url.path.encoded = "/v2LoggingOptions"
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            // When verbose is null, no query parameter is written. Otherwise its Boolean text
            // becomes the value, so verbose = true gives verbose=true.
            input.verbose?.let { add("verbose", it.toString()) }
        }
        return builder
    }
}
