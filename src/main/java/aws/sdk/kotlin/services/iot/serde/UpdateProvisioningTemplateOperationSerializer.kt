/*
 * Turns an UpdateProvisioningTemplateRequest into an HTTP PATCH request. The path is
 * "provisioning-templates" followed by the encoded template name. Every other request field goes
 * into the JSON body built by serializeUpdateProvisioningTemplateOperationBody.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.UpdateProvisioningTemplateRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateProvisioningTemplateOperationSerializer : HttpSerializer.NonStreaming<UpdateProvisioningTemplateRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateProvisioningTemplateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        // The template name becomes a path segment, so a null name fails here with
        // IllegalArgumentException before any URL is built. This check is also what keeps the !!
        // below from throwing.
        requireNotNull(input.templateName) { "templateName is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.path.encode("provisioning-templates"))
            // The fixed prefix uses plain path encoding, while the name is encoded as a single
            // label segment.
            add(PercentEncoding.smithyLabel.encode(input.templateName!!))
        }
        builder.body = HttpBody.fromBytes(serializeUpdateProvisioningTemplateOperationBody(context, input))

        // Content-Type is added only for a non-empty body, and setMissing keeps any value already
        // present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
