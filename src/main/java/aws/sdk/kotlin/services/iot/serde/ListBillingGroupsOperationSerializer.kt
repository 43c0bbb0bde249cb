/*
 * Builds the GET request for listing billing groups: a fixed path, no body, and a query parameter
 * only for each request field that is set.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.ListBillingGroupsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListBillingGroupsOperationSerializer : HttpSerializer.NonStreaming<ListBillingGroupsRequest> {
    override fun serialize(context: ExecutionContext, input: ListBillingGroupsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            path.encoded = "/billing-groups"
            // Values are added decoded and encoded with the SmithyLabel rules. A null field is
            // left out, so a request with no fields set gives just the bare path.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // maxResults is sent as its string form, so 25 becomes "25".
                input.maxResults?.let {
                    add("maxResults", it.toString())
                }
                input.namePrefixFilter?.let {
                    add("namePrefixFilter", it)
                }
                input.nextToken?.let {
                    add("nextToken", it)
                }
            }
        }
        return builder
    }
}
