/*
 * Builds the DeletePackage HTTP request. It is a DELETE to /packages/{packageName} with a
 * clientToken query parameter. The token comes from the request, or from the context's idempotency
 * token provider when the request has none.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.DeletePackageRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.net.parameters
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeletePackageOperationSerializer : HttpSerialize<DeletePackageRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeletePackageRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE

        builder.url {
            // The package name is label-encoded before joining. joinToString with the "/" prefix
            // yields /packages/<encoded name>.
            val segments = listOf("packages", input.packageName.toString().encodeLabel())
            path = segments.joinToString("/", "/")

            parameters {
                // A clientToken is always appended: the caller's value if set, otherwise a newly
                // generated token.
                val clientTokenVal = input.clientToken ?: context.idempotencyTokenProvider.generateToken()
                append("clientToken", clientTokenVal)
            }
        }
        return builder
    }
}
