/*
 * Builds the HTTP GET request for listing thing groups. The path is fixed, and each optional
 * request field that is set becomes one query parameter. Fields left null are left out of the URL
 * entirely, so an empty request produces a bare "/thing-groups" call.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.ListThingGroupsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListThingGroupsOperationSerializer : HttpSerializer.NonStreaming<ListThingGroupsRequest> {
    @kotlin.Suppress("NAME_SHADOWING", "UNUSED_EXPRESSION", "UNUSED_VARIABLE")
    override fun serialize(context: ExecutionContext, input: ListThingGroupsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url.path.encoded = "/thing-groups"
        // Values are added in decoded form, and the SmithyLabel encoding passed here governs how
        // they are written. Each field is null-checked on its own: for example, maxResults = 25
        // and recursive = true with the rest unset yields exactly those two parameters.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            input.let {
                if (it.maxResults != null) {
                    // toString gives the decimal text of the number, so 25 is sent as "25".
                    add("maxResults", it.maxResults.toString())
                }
            }

            input.let {
                if (it.namePrefixFilter != null) {
                    add("namePrefixFilter", it.namePrefixFilter)
                }
            }

            input.let {
                if (it.nextToken != null) {
                    add("nextToken", it.nextToken)
                }
            }

            input.let {
                if (it.parentGroup != null) {
                    add("parentGroup", it.parentGroup)
                }
            }

            input.let {
                if (it.recursive != null) {
                    // The Boolean is sent as the text "true" or "false".
                    add("recursive", it.recursive.toString())
                }
            }
        }

        return builder
    }
}
