/*
 * Builds the HTTP request for CreateRoleAlias as a POST to role-aliases/{roleAlias}, with a JSON
 * body that comes from serializeCreateRoleAliasOperationBody.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.CreateRoleAliasRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Serializer for the CreateRoleAlias operation
 */
internal class CreateRoleAliasOperationSerializer : HttpSerializer.NonStreaming<CreateRoleAliasRequest> {
    override fun serialize(context: ExecutionContext, input: CreateRoleAliasRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        // roleAlias is a path label, so a null value fails here with IllegalArgumentException
        // before any URL is built.
        requireNotNull(input.roleAlias) { "roleAlias is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("role-aliases"))
            add(PercentEncoding.SmithyLabel.encode(input.roleAlias))
        }

        // roleAlias is not written into the body; only the remaining request fields go there.
        val payload = serializeCreateRoleAliasOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-empty body, and setMissing is used so that any
        // value already set is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
