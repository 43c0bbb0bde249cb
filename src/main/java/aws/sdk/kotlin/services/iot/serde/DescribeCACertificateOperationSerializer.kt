/*
 * Builds the GET request for describing a CA certificate. The path is the literal segment
 * cacertificate followed by the encoded certificateId, so certificateId abc gives
 * /cacertificate/abc.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.DescribeCaCertificateRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class DescribeCACertificateOperationSerializer : HttpSerializer.NonStreaming<DescribeCaCertificateRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeCaCertificateRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.GET
        url {
            // A null certificateId fails here with IllegalArgumentException before any path
            // segment is added.
            require(input.certificateId != null) { "certificateId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("cacertificate"))
                add(PercentEncoding.SmithyLabel.encode(input.certificateId))
            }
        }
    }
}
