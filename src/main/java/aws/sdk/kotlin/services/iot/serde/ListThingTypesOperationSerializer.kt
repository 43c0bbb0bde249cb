/*
 * Builds the GET request for listing thing types: a fixed /thing-types path plus optional query
 * parameters copied from the request. Each parameter is added only when its field is non-null, so
 * a request with every field null yields a bare /thing-types URL.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.ListThingTypesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding as PE

internal class ListThingTypesOperationSerializer : HttpSerializer.NonStreaming<ListThingTypesRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: ListThingTypesRequest,
    ): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.GET
        url {
            path {
                // The path has no labels, so it is set as a single pre-encoded string rather than
                // as segments.
                encoded = "/thing-types"
            }
            parameters {
                // Values are supplied in decoded form, with SmithyLabel named as their encoding.
                // maxResults is written as its decimal string, so 25 becomes maxResults=25.
                decodedParameters(PE.SmithyLabel) {
                    if (input.maxResults != null) {
                        add("maxResults", input.maxResults.toString())
                    }
                    if (input.nextToken != null) {
                        add("nextToken", input.nextToken)
                    }
                    if (input.thingTypeName != null) {
                        add("thingTypeName", input.thingTypeName)
                    }
                }
            }
        }
    }
}
