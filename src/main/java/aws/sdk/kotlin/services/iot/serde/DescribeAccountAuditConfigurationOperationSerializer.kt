/*
 * Builds the DescribeAccountAuditConfiguration request as a GET to the fixed path
 * /audit/configuration, with no body, query or headers. The input's fields are never read, so
 * every call produces the same request.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.DescribeAccountAuditConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeAccountAuditConfigurationOperationSerializer : HttpSerializer.NonStreaming<DescribeAccountAuditConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeAccountAuditConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url { path.encoded = "/audit/configuration" }
        return builder
    }
}
