/*
 * Builds the CreateMitigationAction request: a POST whose path ends in the action name, with the
 * remaining input serialized as a JSON body.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.CreateMitigationActionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class CreateMitigationActionOperationSerializer : HttpSerializer.NonStreaming<CreateMitigationActionRequest> {
    override fun serialize(context: ExecutionContext, input: CreateMitigationActionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // actionName fills a path segment, so a null value fails here with
        // IllegalArgumentException before any path is built.
        require(input.actionName != null) { "actionName is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("mitigationactions"))
            add(PercentEncoding.Path.encode("actions"))
            // The first two segments use path encoding, while the name uses label encoding, so
            // characters such as a slash in the name cannot split the path.
            add(PercentEncoding.SmithyLabel.encode(input.actionName))
        }
        val payload = serializeCreateMitigationActionOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only when there is a body, and setMissing keeps any value already
        // present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
