/*
 * Builds the ListCommandExecutions request as a POST to the fixed path /command-executions. The
 * body holds the bytes produced by serializeListCommandExecutionsOperationBody from the context
 * and the input.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.ListCommandExecutionsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListCommandExecutionsOperationSerializer : HttpSerializer.NonStreaming<ListCommandExecutionsRequest> {
    override fun serialize(context: ExecutionContext, input: ListCommandExecutionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url.path.encoded = "/command-executions"

        val payload = serializeListCommandExecutionsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only when the body is not HttpBody.Empty. Because setMissing is
        // used, any Content-Type already on the builder is left unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
