/*
 * Builds the GET /v2LoggingLevel request for ListV2LoggingLevels, with optional paging and
 * target-type filters in the query string.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.ListV2LoggingLevelsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Serializer for ListV2LoggingLevels operation HTTP requests
 */
internal class ListV2LoggingLevelsOperationSerializer : HttpSerializer.NonStreaming<ListV2LoggingLevelsRequest> {
    override fun serialize(context: ExecutionContext, input: ListV2LoggingLevelsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url.path.encoded = "/v2LoggingLevel"
        // Only non-null fields become parameters, so an empty request yields the bare path.
        // targetType is sent as its value property, and maxResults as decimal text, so 50 becomes
        // "50".
        builder.url.parameters.decodedParameters(PercentEncoding.smithyLabel) {
            input.maxResults?.let { add("maxResults", it.toString()) }
            input.nextToken?.let { add("nextToken", it) }
            input.targetType?.let { add("targetType", it.value) }
        }

        return builder
    }
}
