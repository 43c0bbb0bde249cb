/*
 * Builds the DELETE request for a thing group. The group name becomes a percent-encoded label
 * after the fixed thing-groups segment, and an optional expected version becomes a query
 * parameter.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.DeleteThingGroupRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteThingGroupOperationSerializer : HttpSerializer.NonStreaming<DeleteThingGroupRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteThingGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // The name is required to form the URI, so a null name throws before the path is
            // built.
            if (input.thingGroupName == null) throw IllegalArgumentException("thingGroupName is bound to the URI and must not be null")
            path.encodedSegments {
                add(PercentEncoding.path.encode("thing-groups"))
                add(PercentEncoding.smithyLabel.encode(input.thingGroupName))
            }
            parameters.decodedParameters(PercentEncoding.smithyLabel) {
                // When expectedVersion is null the parameter is left out entirely; a value of 3 is
                // sent as expectedVersion=3 through toString.
                input.expectedVersion?.let { it1 -> add("expectedVersion", it1.toString()) }
            }
        }
        return builder
    }
}
