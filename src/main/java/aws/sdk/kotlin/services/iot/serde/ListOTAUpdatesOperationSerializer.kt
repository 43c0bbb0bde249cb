/*
 * Builds the GET /otaUpdates request for ListOTAUpdates, putting each optional input in the query
 * string and sending no body.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.ListOtaUpdatesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListOTAUpdatesOperationSerializer : HttpSerializer.NonStreaming<ListOtaUpdatesRequest> {
    override fun serialize(context: ExecutionContext, input: ListOtaUpdatesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            path.encoded = "/otaUpdates"
            // A parameter is added only when its input is non-null, so an empty request gives the
            // bare path. For example, maxResults = 25 becomes maxResults=25, and otaUpdateStatus
            // is sent as its value string.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                if (input.maxResults != null) {
                    add("maxResults", input.maxResults.toString())
                }
                if (input.nextToken != null) {
                    add("nextToken", input.nextToken)
                }
                if (input.otaUpdateStatus != null) {
                    add("otaUpdateStatus", input.otaUpdateStatus.value)
                }
            }
        }
        return builder
    }
}
