/*
 * Builds the GET request that lists audit tasks: the fixed path /audit/tasks plus one query
 * parameter for each filter or paging field set on ListAuditTasksRequest, with no body.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.ListAuditTasksRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding
import aws.smithy.kotlin.runtime.time.TimestampFormat

class ListAuditTasksOperationSerializer : HttpSerializer.NonStreaming<ListAuditTasksRequest> {
    override fun serialize(context: ExecutionContext, input: ListAuditTasksRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
            path.encoded = "/audit/tasks"
            // Null inputs are left out, so an empty request sends the bare path; values are added
            // decoded and escaped by PercentEncoding.SmithyLabel.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // Both time bounds are sent as ISO-8601 text.
                input.endTime?.let { it1 -> add("endTime", it1.format(TimestampFormat.ISO_8601)) }
                // A maxResults of 25 is sent as maxResults=25.
                input.maxResults?.let { it1 -> add("maxResults", it1.toString()) }
                input.nextToken?.let { it1 -> add("nextToken", it1) }
                input.startTime?.let { it1 -> add("startTime", it1.format(TimestampFormat.ISO_8601)) }
                // Enum fields are sent as their value string.
                input.taskStatus?.let { it1 -> add("taskStatus", it1.value) }
                input.taskType?.let { it1 -> add("taskType", it1.value) }
            }
        }

        return builder
    }
}
