/*
 * Builds the GET request that lists things in one billing group. The group name becomes a path
 * segment between billing-groups and things, and paging options go into the query string.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.ListThingsInBillingGroupRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding as PE

internal class ListThingsInBillingGroupOperationSerializer : HttpSerializer.NonStreaming<ListThingsInBillingGroupRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: ListThingsInBillingGroupRequest,
    ): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.GET
        url {
            // The name must be present before the path is built. If it is null, requireNotNull
            // throws IllegalArgumentException with this message.
            requireNotNull(input.billingGroupName) { "billingGroupName is bound to the URI and must not be null" }
            path {
                encodedSegments {
                    // Each segment is encoded on its own: the literals with Path encoding and the
                    // name with SmithyLabel. For a group named g1, this gives
                    // billing-groups/g1/things.
                    add(PE.Path.encode("billing-groups"))
                    add(PE.SmithyLabel.encode(input.billingGroupName))
                    add(PE.Path.encode("things"))
                }
            }
            parameters {
                // Only maxResults and nextToken are sent, and each is omitted when null.
                // maxResults is written as its decimal string.
                decodedParameters(PE.SmithyLabel) {
                    if (input.maxResults != null) {
                        add("maxResults", input.maxResults.toString())
                    }
                    if (input.nextToken != null) {
                        add("nextToken", input.nextToken)
                    }
                }
            }
        }
    }
}
