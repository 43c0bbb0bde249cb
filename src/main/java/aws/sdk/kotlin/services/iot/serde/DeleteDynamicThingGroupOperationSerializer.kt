/*
 * Builds the DELETE request for a dynamic thing group, with the name as a path label and an
 * optional expectedVersion as a query parameter; no body is set. For example, thingGroupName "g1"
 * with expectedVersion 3 yields DELETE dynamic-thing-groups/g1?expectedVersion=3.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.DeleteDynamicThingGroupRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding
import aws.smithy.kotlin.runtime.http.request.url

internal class DeleteDynamicThingGroupOperationSerializer : HttpSerializer.NonStreaming<DeleteDynamicThingGroupRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteDynamicThingGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            path.encodedSegments {
                add(PercentEncoding.path.encode("dynamic-thing-groups"))
                // A null name fails here with IllegalArgumentException, before any request is
                // returned, because the path cannot be formed without it.
                val thingGroupNameBinding = requireNotNull(input.thingGroupName) { "thingGroupName is bound to the URI and must not be null" }
                add(PercentEncoding.smithyLabel.encode(thingGroupNameBinding))
            }
            parameters.decodedParameters(PercentEncoding.smithyLabel) {
                // When expectedVersion is null, the parameter is left out entirely rather than
                // sent empty.
                if (input.expectedVersion != null) {
                    val expectedVersionBinding = checkNotNull(input.expectedVersion) { "expectedVersion should not be null" }
                    run {
                        add("expectedVersion", expectedVersionBinding.toString())
                    }
                }
            }
        }
        return builder
    }
}
