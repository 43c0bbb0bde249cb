/*
 * Builds the PATCH request for updating event configurations, sending the JSON body from
 * serializeUpdateEventConfigurationsOperationBody to a fixed path.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.UpdateEventConfigurationsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateEventConfigurationsOperationSerializer : HttpSerializer.NonStreaming<UpdateEventConfigurationsRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateEventConfigurationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        builder.url.path.encoded = "/event-configurations"
        // All request data goes in the body; nothing is added to the path or query.
        builder.body = HttpBody.fromBytes(serializeUpdateEventConfigurationsOperationBody(context, input))
        // The JSON content type is added only for a non-empty body and does not replace one
        // already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
