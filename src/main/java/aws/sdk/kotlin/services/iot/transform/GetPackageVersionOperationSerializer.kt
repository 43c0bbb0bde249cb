/*
 * Builds a GET request whose path names the package and its version, with no body, headers or
 * query set here.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.GetPackageVersionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetPackageVersionOperationSerializer : HttpSerialize<GetPackageVersionRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetPackageVersionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
            // Each name passes through encodeLabel so it stays one segment; if a name is null, the
            // string template yields the text null.
            val pathSegments = listOf(
                "packages",
                "${input.packageName}".encodeLabel(),
                "versions",
                "${input.versionName}".encodeLabel(),
            )
            // The names pkg and 1.0 give /packages/pkg/versions/1.0.
            path = pathSegments.joinToString("/", prefix = "/")
        }
        return builder
    }
}
