/*
 * Builds the PATCH request that cancels a certificate transfer. It has a two-segment path and sets
 * no body or headers.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.CancelCertificateTransferRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class CancelCertificateTransferOperationSerializer : HttpSerializer.NonStreaming<CancelCertificateTransferRequest> {
    override fun serialize(context: ExecutionContext, input: CancelCertificateTransferRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        builder.url {
            // certificateId is a path label, so a null value fails with IllegalArgumentException
            // before the path is built.
            require(input.certificateId != null) { "certificateId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("cancel-certificate-transfer"))
                // The label uses SmithyLabel encoding, so certificateId "c1" gives the path
                // /cancel-certificate-transfer/c1.
                add(PercentEncoding.SmithyLabel.encode(input.certificateId))
            }
        }
        return builder
    }
}
