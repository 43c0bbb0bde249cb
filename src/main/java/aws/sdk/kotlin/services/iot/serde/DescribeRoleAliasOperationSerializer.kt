/*
 * Builds the GET request for a role alias, with the alias name as the last path segment.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.DescribeRoleAliasRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DescribeRoleAliasOperationSerializer : HttpSerializer.NonStreaming<DescribeRoleAliasRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeRoleAliasRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // roleAlias is a path label, so a null value throws IllegalArgumentException before
            // the path is assembled.
            require(input.roleAlias != null) { "roleAlias is bound to the URI and must not be null" }
            // For roleAlias "r" the path is role-aliases/r. Label encoding keeps the alias in a
            // single segment even if it holds reserved characters.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("role-aliases"))
                add(PercentEncoding.SmithyLabel.encode(input.roleAlias))
            }
        }
        return builder
    }
}
