/*
 * Turns a ListPrincipalThingsRequest into a GET request builder for the fixed path
 * /principals/things. Paging values go in as query parameters and the principal goes in as a
 * header, and no body is written. Each optional input that is null is left out of the request
 * entirely.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.ListPrincipalThingsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.headers
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListPrincipalThingsOperationSerializer : HttpSerializer.NonStreaming<ListPrincipalThingsRequest> {
    override fun serialize(context: ExecutionContext, input: ListPrincipalThingsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url.path.encoded = "/principals/things"
        // Values are added in decoded form, with SmithyLabel percent encoding passed in for them;
        // a maxResults of 25 is added as the text 25.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            if (input.maxResults != null) {
                input.maxResults?.let { element -> add("maxResults", element.toString()) }
            }
            if (input.nextToken != null) {
                input.nextToken?.let { element -> add("nextToken", element) }
            }
        }
        // The principal is sent in the x-amzn-principal header rather than in the path or the
        // query.
        builder.headers {
            if (input.principal != null) {
                input.principal?.let { append("x-amzn-principal", it) }
            }
        }
        return builder
    }
}
