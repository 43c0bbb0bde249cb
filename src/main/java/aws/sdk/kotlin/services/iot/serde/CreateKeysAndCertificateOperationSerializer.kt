/*
 * Builds the request for creating keys and a certificate: a POST to a fixed path, with no body
 * set.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.CreateKeysAndCertificateRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class CreateKeysAndCertificateOperationSerializer : HttpSerializer.NonStreaming<CreateKeysAndCertificateRequest> {
    override fun serialize(context: ExecutionContext, input: CreateKeysAndCertificateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/keys-and-certificate"
        builder.url.parameters.decodedParameters(PercentEncoding.smithyLabel) {
            // The query parameter is added only when setAsActive is non-null. For example, true
            // yields setAsActive=true, while null leaves the parameter out entirely.
            input.setAsActive?.let { add("setAsActive", it.toString()) }
        }
        return builder
    }
}
