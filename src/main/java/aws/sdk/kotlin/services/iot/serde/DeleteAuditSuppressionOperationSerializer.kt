/*
 * Builds the HTTP request for deleting an audit suppression: a POST to a fixed path whose JSON
 * body comes from serializeDeleteAuditSuppressionOperationBody, with a JSON content type set only
 * when a body is present.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.DeleteAuditSuppressionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteAuditSuppressionOperationSerializer : HttpSerializer.NonStreaming<DeleteAuditSuppressionRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteAuditSuppressionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path has no labels, so both identifying fields travel in the body and not in the
        // URL.
        builder.url.path.encoded = "/audit/suppressions/delete"
        val payload = serializeDeleteAuditSuppressionOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type that was already set on the builder.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
