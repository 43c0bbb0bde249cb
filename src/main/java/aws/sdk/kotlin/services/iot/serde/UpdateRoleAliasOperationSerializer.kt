/*
 * Turns an UpdateRoleAliasRequest into an HTTP PUT to "role-aliases" followed by the encoded
 * alias. roleAlias is required for the path, and the remaining fields are sent as JSON from
 * serializeUpdateRoleAliasOperationBody.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.UpdateRoleAliasRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateRoleAliasOperationSerializer : HttpSerializer.NonStreaming<UpdateRoleAliasRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateRoleAliasRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        // A null roleAlias fails here with IllegalArgumentException before the path is built, so
        // the !! below cannot throw.
        requireNotNull(input.roleAlias) { "roleAlias is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.path.encode("role-aliases"))
            // The alias is encoded as a single label segment after the fixed prefix.
            add(PercentEncoding.smithyLabel.encode(input.roleAlias!!))
        }
        builder.body = HttpBody.fromBytes(serializeUpdateRoleAliasOperationBody(context, input))

        // Content-Type is added only for a non-empty body, and any value already set is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
