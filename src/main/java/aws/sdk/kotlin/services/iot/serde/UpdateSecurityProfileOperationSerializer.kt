/*
 * Builds the HTTP PATCH request for UpdateSecurityProfile. The profile name goes into the URL
 * path, expectedVersion goes into the query string, and the rest of the input goes into a JSON
 * body produced by serializeUpdateSecurityProfileOperationBody.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.UpdateSecurityProfileRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateSecurityProfileOperationSerializer() : HttpSerializer.NonStreaming<UpdateSecurityProfileRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateSecurityProfileRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        // Fails with IllegalArgumentException before any URL part is built, since the name is a
        // path label.
        require(input.securityProfileName != null) { "securityProfileName is bound to the URI and must not be null" }
        builder.url
            .path
            .encodedSegments {
                add(PercentEncoding.path.encode("security-profiles"))
                // Label encoding places the name as one segment after the fixed security-profiles
                // segment.
                add(PercentEncoding.smithyLabel.encode(input.securityProfileName))
            }
        builder.url.parameters.decodedParameters(PercentEncoding.smithyLabel) {
            // Added only when expectedVersion is set, as its decimal string.
            if (input.expectedVersion != null) { add("expectedVersion", input.expectedVersion.toString()) }
        }
        val payload = serializeUpdateSecurityProfileOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // Content-Type is set only for a non-empty body, and setMissing keeps any value already
        // present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
