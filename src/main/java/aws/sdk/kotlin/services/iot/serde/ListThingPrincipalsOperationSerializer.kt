/*
 * Builds the GET request that lists the principals attached to one thing. The thing name is placed
 * in the path between two fixed segments. The optional paging fields become query parameters only
 * when they are set.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.ListThingPrincipalsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListThingPrincipalsOperationSerializer : HttpSerializer.NonStreaming<ListThingPrincipalsRequest> {
    @kotlin.Suppress("NAME_SHADOWING", "UNUSED_EXPRESSION", "UNUSED_VARIABLE")
    override fun serialize(context: ExecutionContext, input: ListThingPrincipalsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        // The path cannot be formed without a thing name, so a null name fails here with
        // IllegalArgumentException before any URL is built.
        require(input.thingName != null) { "thingName is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("things"))
            // Only the caller-supplied name uses label encoding, while the fixed segments use path
            // encoding. This gives the shape things/<encoded name>/principals.
            add(PercentEncoding.SmithyLabel.encode(input.thingName))
            add(PercentEncoding.Path.encode("principals"))
        }
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            // maxResults and nextToken are added only when non-null, so a first-page request can
            // omit both.
            input.let {
                if (it.maxResults != null) {
                    add("maxResults", it.maxResults.toString())
                }
            }

            input.let {
                if (it.nextToken != null) {
                    add("nextToken", it.nextToken)
                }
            }
        }

        return builder
    }
}
