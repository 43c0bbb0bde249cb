/*
 * Builds the POST request that creates a security profile. The profile name becomes the path
 * segment after security-profiles, and the JSON body from
 * serializeCreateSecurityProfileOperationBody is attached.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.CreateSecurityProfileRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class CreateSecurityProfileOperationSerializer : HttpSerializer.NonStreaming<CreateSecurityProfileRequest> {
    override fun serialize(context: ExecutionContext, input: CreateSecurityProfileRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The name is a required path label, so a null name fails with
            // IllegalArgumentException before any segment is added.
            requireNotNull(input.securityProfileName) { "securityProfileName is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("security-profiles"))
                // The name is encoded as a label, not with the Path encoder used for the fixed
                // segment before it.
                add(PercentEncoding.SmithyLabel.encode(input.securityProfileName))
            }
        }
        var payload = serializeCreateSecurityProfileOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is only set for a non-empty body, and setMissing keeps any value already
        // present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
