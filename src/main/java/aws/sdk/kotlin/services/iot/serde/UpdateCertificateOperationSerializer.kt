/*
 * Builds the HTTP request for the certificate-update call. It is a PUT to
 * certificates/{certificateId}, with the optional new status as a query parameter and no body.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.UpdateCertificateRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateCertificateOperationSerializer : HttpSerializer.NonStreaming<UpdateCertificateRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateCertificateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // A null id fails with IllegalArgumentException before any path segment is added,
            // since the id is part of the URI.
            require(input.certificateId != null) { "certificateId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.path.encode("certificates"))
                // The fixed segment uses path encoding, while the id uses smithyLabel encoding.
                add(PercentEncoding.smithyLabel.encode(input.certificateId))
            }
            parameters.decodedParameters(PercentEncoding.smithyLabel) {
                // newStatus is added only when set, so a null status leaves the query without a
                // newStatus key. The enum's wire value is sent, not its Kotlin name.
                input.newStatus?.let { add("newStatus", it.value) }
            }
        }
        return builder
    }
}
