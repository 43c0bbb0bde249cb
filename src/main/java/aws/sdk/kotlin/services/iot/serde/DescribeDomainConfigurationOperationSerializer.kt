/*
 * Builds the HTTP request for describing a domain configuration. The request is a GET with no
 * body, and its path is the fixed segment domainConfigurations followed by the encoded
 * domainConfigurationName.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.DescribeDomainConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding
import aws.smithy.kotlin.runtime.http.request.url

class DescribeDomainConfigurationOperationSerializer : HttpSerializer.NonStreaming<DescribeDomainConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeDomainConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // A null name fails here through require, with IllegalArgumentException, before any
            // path segment is added.
            require(input.domainConfigurationName != null) { "domainConfigurationName is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("domainConfigurations"))
                // Each segment is encoded on its own: the fixed segment uses path encoding and the
                // name uses label encoding.
                add(PercentEncoding.SmithyLabel.encode(input.domainConfigurationName))
            }
        }
        return builder
    }
}
