/*
 * Builds the DELETE request for DeletePackage. packageName becomes the path segment after
 * packages, and a clientToken query parameter is always added. A caller's token is used as given;
 * otherwise one comes from the context's idempotency token provider. For name p1, the URL is
 * /packages/p1?clientToken= followed by that token.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.DeletePackageRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class DeletePackageOperationSerializer : HttpSerializer.NonStreaming<DeletePackageRequest> {
    public override fun serialize(
        context: ExecutionContext,
        input: DeletePackageRequest
    ): HttpRequestBuilder {
        return HttpRequestBuilder().apply {
            method = HttpMethod.DELETE

            if(input.packageName != null) {
                url.path.encodedSegments {
                    add(PercentEncoding.path.encode("packages"))
                    add(PercentEncoding.smithyLabel.encode(input.packageName))
                }
            } else {
                // A null name is rejected before the query string is touched, so no token is
                // generated for a rejected request.
                throw IllegalArgumentException("packageName is bound to the URI and must not be null")
            }

            url.parameters.decodedParameters(PercentEncoding.smithyLabel) {
                val clientToken = input.clientToken ?: context.idempotencyTokenProvider.generateToken()
                add("clientToken", clientToken)
            }

        }
    }

}
