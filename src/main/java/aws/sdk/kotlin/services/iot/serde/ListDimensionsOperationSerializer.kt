/*
 * Builds the list-dimensions request as a GET on a fixed path, with only paging values in the
 * query and no body.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.ListDimensionsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListDimensionsOperationSerializer : HttpSerializer.NonStreaming<ListDimensionsRequest> {
    override fun serialize(context: ExecutionContext, input: ListDimensionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url.path.encoded = "/dimensions"
        // Absent values add nothing. A maxResults of 10 plus a nextToken produces two parameters,
        // written through the SmithyLabel percent encoding.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            input.maxResults?.let { it -> add("maxResults", it.toString()) }
            input.nextToken?.let { it -> add("nextToken", it) }
        }
        return builder
    }
}
