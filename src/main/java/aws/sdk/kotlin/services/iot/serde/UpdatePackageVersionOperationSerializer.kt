/*
 * Builds the HTTP request for UpdatePackageVersion. It uses PATCH, puts the package and version
 * names in the URL path, adds a clientToken query parameter and attaches a JSON body. The body
 * bytes come from serializeUpdatePackageVersionOperationBody. The Content-Type header is then
 * added only when that body is non-empty.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.UpdatePackageVersionRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdatePackageVersionOperationSerializer : HttpSerializer.NonStreaming<UpdatePackageVersionRequest> {
    override fun serialize(context: ExecutionContext, input: UpdatePackageVersionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        // Both path names are checked before any path segment is added, so a missing name fails
        // with IllegalArgumentException instead of producing a broken URL.
        requireNotNull(input.packageName) { "packageName is bound to the URI and must not be null" }
        requireNotNull(input.versionName) { "versionName is bound to the URI and must not be null" }
        // The fixed words use path encoding and the caller's names use label encoding. For
        // packageName "a" and versionName "1.0" the path is /packages/a/versions/1.0.
        builder.url.path.encodedSegments {
            add(PercentEncoding.path.encode("packages"))
            add(PercentEncoding.smithyLabel.encode(input.packageName))
            add(PercentEncoding.path.encode("versions"))
            add(PercentEncoding.smithyLabel.encode(input.versionName))
        }
        builder.url.parameters.decodedParameters(PercentEncoding.smithyLabel) {
            // The token is always sent. When the caller gave none, the context's provider
            // generates one on each serialize call.
            add("clientToken", input.clientToken ?: context.idempotencyTokenProvider.generateToken())
        }
        val payload = serializeUpdatePackageVersionOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already present on the builder untouched.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
