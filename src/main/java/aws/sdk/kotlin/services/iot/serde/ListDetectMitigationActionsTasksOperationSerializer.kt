/*
 * Turns a request for listing detect mitigation action tasks into a GET on a fixed path, with
 * every filter sent as an optional query parameter and no request body.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.ListDetectMitigationActionsTasksRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal class ListDetectMitigationActionsTasksOperationSerializer : HttpSerializer.NonStreaming<ListDetectMitigationActionsTasksRequest> {
    override fun serialize(context: ExecutionContext, input: ListDetectMitigationActionsTasksRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url.path.encoded = "/detect/mitigationactions/tasks"
        // Values are added in decoded form under the SmithyLabel percent encoding. A null field
        // adds no parameter, so an empty request sends only the bare path. The two times are
        // written as ISO 8601 text, and a maxResults of 25 becomes "25".
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            input.endTime?.let { it -> add("endTime", it.format(TimestampFormat.ISO_8601)) }
            input.maxResults?.let { it -> add("maxResults", it.toString()) }
            input.nextToken?.let { it -> add("nextToken", it) }
            input.startTime?.let { it -> add("startTime", it.format(TimestampFormat.ISO_8601)) }
        }
        return builder
    }
}
