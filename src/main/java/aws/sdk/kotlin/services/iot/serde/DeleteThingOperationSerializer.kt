/*
 * Builds the DELETE request for a thing. The thing name is a percent-encoded label after the fixed
 * things segment, and an optional expected version goes in the query string.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.DeleteThingRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteThingOperationSerializer : HttpSerializer.NonStreaming<DeleteThingRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteThingRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // A null thing name throws IllegalArgumentException before any path segment is added.
            if (input.thingName == null) throw IllegalArgumentException("thingName is bound to the URI and must not be null")
            path.encodedSegments {
                add(PercentEncoding.path.encode("things"))
                add(PercentEncoding.smithyLabel.encode(input.thingName))
            }
            parameters.decodedParameters(PercentEncoding.smithyLabel) {
                // The parameter is omitted when null; an expectedVersion of 7 becomes the query
                // parameter expectedVersion=7 through toString.
                input.expectedVersion?.let { it1 -> add("expectedVersion", it1.toString()) }
            }
        }
        return builder
    }
}
