/*
 * Builds the HTTP request for creating a certificate provider. It sends a POST to
 * /certificate-providers/{certificateProviderName} with a JSON body from
 * serializeCreateCertificateProviderOperationBody.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.CreateCertificateProviderRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class CreateCertificateProviderOperationSerializer : HttpSerializer.NonStreaming<CreateCertificateProviderRequest> {
    override fun serialize(context: ExecutionContext, input: CreateCertificateProviderRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The name is part of the path, so a null name throws IllegalArgumentException here,
            // before any path or body is built.
            requireNotNull(input.certificateProviderName) { "certificateProviderName is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("certificate-providers"))
                // The fixed segment uses path encoding and the name uses label encoding, and each
                // is added as its own segment.
                add(PercentEncoding.SmithyLabel.encode(input.certificateProviderName))
            }
        }
        val payload = serializeCreateCertificateProviderOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only for a non-Empty body and never overrides a value already
        // present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
