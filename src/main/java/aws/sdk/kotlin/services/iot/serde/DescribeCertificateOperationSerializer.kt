/*
 * Builds the GET request for describing a certificate. The path is the literal segment
 * certificates followed by the encoded certificateId, so certificateId abc gives
 * /certificates/abc.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.DescribeCertificateRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class DescribeCertificateOperationSerializer : HttpSerializer.NonStreaming<DescribeCertificateRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeCertificateRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.GET
        url {
            // A null certificateId throws IllegalArgumentException here, so no request is built
            // without the label.
            require(input.certificateId != null) { "certificateId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("certificates"))
                // The id is encoded as a label, separately from the literal segment above.
                add(PercentEncoding.SmithyLabel.encode(input.certificateId))
            }
        }
    }
}
