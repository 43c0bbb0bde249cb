/*
 * Builds the GET /certificates-out-going request for ListOutgoingCertificates. Paging and sort
 * order travel only as optional query parameters, and no body is sent.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.ListOutgoingCertificatesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListOutgoingCertificatesOperationSerializer :
    HttpSerializer.NonStreaming<ListOutgoingCertificatesRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: ListOutgoingCertificatesRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            path.encoded = "/certificates-out-going"
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // The query key isAscendingOrder differs from the property name, so ascendingOrder
                // = true is sent as isAscendingOrder=true.
                if (input.ascendingOrder != null) {
                    add("isAscendingOrder", input.ascendingOrder.toString())
                }
                if (input.marker != null) {
                    add("marker", input.marker)
                }
                // Each null input is left out, so a request with only pageSize = 50 yields
                // /certificates-out-going?pageSize=50.
                if (input.pageSize != null) {
                    add("pageSize", input.pageSize.toString())
                }
            }
        }
        return builder
    }
}
