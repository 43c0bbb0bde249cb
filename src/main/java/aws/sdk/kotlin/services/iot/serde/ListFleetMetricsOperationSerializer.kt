/*
 * Builds the HTTP request for a ListFleetMetricsRequest: a GET on /fleet-metrics with no body set,
 * passing the paging inputs maxResults and nextToken as query parameters.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.ListFleetMetricsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListFleetMetricsOperationSerializer : HttpSerializer.NonStreaming<ListFleetMetricsRequest> {
    override fun serialize(context: ExecutionContext, input: ListFleetMetricsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.GET

        builder.url.path.encoded = "/fleet-metrics"
        // Only non-null fields are added, so a request with neither set sends the bare path;
        // maxResults is written through toString, e.g. 50 as "50", and nextToken is passed decoded
        // with the smithyLabel encoding.
        builder.url.parameters.decodedParameters(PercentEncoding.smithyLabel) {
            if (input.maxResults != null) {
                add("maxResults", input.maxResults.toString())
            }
            if (input.nextToken != null) {
                add("nextToken", input.nextToken)
            }
        }
        return builder
    }
}
