package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.UpdateDomainConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateDomainConfigurationOperationSerializer : HttpSerializer.NonStreaming<UpdateDomainConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateDomainConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        // The name fills a URI path label, so it is checked before the path is built.
        requireNotNull(input.domainConfigurationName) { "domainConfigurationName is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("domainConfigurations"))
            // Label encoding keeps the name a single path segment even when it contains reserved
            // characters.
            add(PercentEncoding.SmithyLabel.encode(input.domainConfigurationName))
        }
        val payload = serializeUpdateDomainConfigurationOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already set, and the header is only added when the
            // body is not empty.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
