/*
 * Turns a ListPrincipalThingsV2Request into a GET request builder for /principals/things-v2, with
 * no body. It differs from ListPrincipalThingsOperationSerializer only in its path and in also
 * sending thingPrincipalType as a query parameter.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.ListPrincipalThingsV2Request
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.headers
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListPrincipalThingsV2OperationSerializer : HttpSerializer.NonStreaming<ListPrincipalThingsV2Request> {
    override fun serialize(context: ExecutionContext, input: ListPrincipalThingsV2Request): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url.path.encoded = "/principals/things-v2"
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            if (input.maxResults != null) {
                input.maxResults?.let { element -> add("maxResults", element.toString()) }
            }
            if (input.nextToken != null) {
                input.nextToken?.let { element -> add("nextToken", element) }
            }
            // The type is written through its value string; a null type leaves the parameter out.
            if (input.thingPrincipalType != null) {
                input.thingPrincipalType?.let { element -> add("thingPrincipalType", element.value) }
            }
        }
        // principal travels in the x-amzn-principal header rather than in the path or the query;
        // when it is null, no header is added.
        builder.headers {
            if (input.principal != null) {
                input.principal?.let { append("x-amzn-principal", it) }
            }
        }
        return builder
    }
}
