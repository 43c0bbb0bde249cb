/*
 * Builds the GET request that lists authorizers: the fixed path /authorizers plus query parameters
 * for ordering, paging and status filtering taken from ListAuthorizersRequest, with no body.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.ListAuthorizersRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListAuthorizersOperationSerializer : HttpSerializer.NonStreaming<ListAuthorizersRequest> {
    override fun serialize(context: ExecutionContext, input: ListAuthorizersRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
            path.encoded = "/authorizers"
            // Only non-null fields are added, and each value is escaped by
            // PercentEncoding.SmithyLabel.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // The query key differs from the property name: ascendingOrder = true is sent as
                // isAscendingOrder=true.
                input.ascendingOrder?.let { it1 -> add("isAscendingOrder", it1.toString()) }
                input.marker?.let { it1 -> add("marker", it1) }
                // A pageSize of 50 is sent as pageSize=50.
                input.pageSize?.let { it1 -> add("pageSize", it1.toString()) }
                input.status?.let { it1 -> add("status", it1.value) }
            }
        }

        return builder
    }
}
