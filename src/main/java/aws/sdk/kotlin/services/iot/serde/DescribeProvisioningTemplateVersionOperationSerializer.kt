/*
 * Builds the GET request for one provisioning template version and puts both identifiers into the
 * URL path rather than a query string or body.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.DescribeProvisioningTemplateVersionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DescribeProvisioningTemplateVersionOperationSerializer : HttpSerializer.NonStreaming<DescribeProvisioningTemplateVersionRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeProvisioningTemplateVersionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // Both values are path labels, so a missing one fails with IllegalArgumentException
            // before the path is built.
            require(input.templateName != null) { "templateName is bound to the URI and must not be null" }
            require(input.versionId != null) { "versionId is bound to the URI and must not be null" }
            // For templateName "t" and versionId 3 the path becomes
            // provisioning-templates/t/versions/3. Label encoding keeps each value inside its own
            // segment.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("provisioning-templates"))
                add(PercentEncoding.SmithyLabel.encode(input.templateName))
                add(PercentEncoding.Path.encode("versions"))
                add(PercentEncoding.SmithyLabel.encode(input.versionId.toString()))
            }
        }
        return builder
    }
}
