/*
 * Builds the HTTP request for creating a certificate from a CSR. It sends a POST to /certificates
 * with an optional setAsActive query parameter and a JSON body from
 * serializeCreateCertificateFromCsrOperationBody.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.CreateCertificateFromCsrRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class CreateCertificateFromCsrOperationSerializer : HttpSerializer.NonStreaming<CreateCertificateFromCsrRequest> {
    override fun serialize(context: ExecutionContext, input: CreateCertificateFromCsrRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/certificates"
            // setAsActive is added only when non-null and is written with toString, so true gives
            // setAsActive=true and null leaves the query empty.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.setAsActive?.let { add("setAsActive", it.toString()) }
            }
        }
        val payload = serializeCreateCertificateFromCsrOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only for a non-Empty body, and setMissing keeps any value already
        // present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
