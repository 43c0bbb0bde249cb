/*
 * Turns a CreatePackageRequest into a PUT to /packages/{packageName} with a clientToken query
 * parameter and a JSON body from serializeCreatePackageOperationBody. The token comes from the
 * request when it is set. Otherwise it is generated from the context's idempotency token provider,
 * so every serialized request carries one.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.CreatePackageRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class CreatePackageOperationSerializer : HttpSerializer.NonStreaming<CreatePackageRequest> {
    override fun serialize(context: ExecutionContext, input: CreatePackageRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        // A null package name throws IllegalArgumentException before the URL is touched.
        require(input.packageName != null) { "packageName is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("packages"))
            add(PercentEncoding.SmithyLabel.encode(input.packageName))
        }
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            // Example: clientToken "abc" gives ?clientToken=abc. With no token, a fresh one is
            // generated on each call to serialize. The value is given decoded and encoded with
            // SmithyLabel rules.
            add("clientToken", (input.clientToken ?: context.idempotencyTokenProvider.generateToken()))
        }
        val bodyBytes = serializeCreatePackageOperationBody(context, input)
        builder.body = HttpBody.fromBytes(bodyBytes)
        // only a non-empty body gets a content type
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type that is already on the builder.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
