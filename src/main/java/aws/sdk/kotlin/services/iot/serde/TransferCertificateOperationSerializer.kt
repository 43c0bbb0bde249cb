/*
 * Builds the HTTP request for a certificate transfer. It is a PATCH whose path carries the
 * certificate ID, with an optional targetAwsAccount query parameter and a JSON body from
 * serializeTransferCertificateOperationBody.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.TransferCertificateRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class TransferCertificateOperationSerializer : HttpSerializer.NonStreaming<TransferCertificateRequest> {
    override fun serialize(context: ExecutionContext, input: TransferCertificateRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.PATCH
        url {
            // A null certificateId throws IllegalArgumentException before any path is built,
            // because the ID forms a path segment.
            requireNotNull(input.certificateId) { "certificateId is bound to the URI and must not be null" }
            // For certificateId "abc" and targetAwsAccount "123", the path becomes
            // /transfer-certificate/abc with the query targetAwsAccount=123.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("transfer-certificate"))
                add(PercentEncoding.SmithyLabel.encode(input.certificateId))
            }
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                if (input.targetAwsAccount != null) add("targetAwsAccount", input.targetAwsAccount)
            }
        }
        val payload = serializeTransferCertificateOperationBody(context, input)
        body = HttpBody.fromBytes(payload)
        // The JSON Content-Type is added only for a non-empty body and never overrides a
        // Content-Type that is already set.
        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/json")
        }
    }
}
