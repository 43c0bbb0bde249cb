/*
 * Builds the DELETE request for a billing group. The group name fills the path after
 * "billing-groups", and the optional expectedVersion becomes a query parameter when it is set.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.DeleteBillingGroupRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteBillingGroupOperationSerializer : HttpSerializer.NonStreaming<DeleteBillingGroupRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteBillingGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
            // A null billingGroupName throws IllegalArgumentException before any part of the URL
            // is written.
            if (input.billingGroupName == null) throw IllegalArgumentException("billingGroupName is bound to the URI and must not be null")
            builder.url.path.encodedSegments {
                add(PercentEncoding.path.encode("billing-groups"))
                add(PercentEncoding.smithyLabel.encode(input.billingGroupName))
            }
            builder.url.parameters.decodedParameters(PercentEncoding.smithyLabel) {
                // Only a non-null version is added, as its toString text. For example,
                // expectedVersion = 3 gives expectedVersion=3, and null adds no query parameter.
                input.expectedVersion?.let { add("expectedVersion", it.toString()) }
            }
        return builder
    }
}
