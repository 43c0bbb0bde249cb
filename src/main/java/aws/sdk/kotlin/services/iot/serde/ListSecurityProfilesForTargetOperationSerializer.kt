/*
 * Builds the HTTP GET request for listing security profiles for a target. The path is fixed, and
 * every request field that is set becomes a query parameter, while null fields are left out. No
 * body is written.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.ListSecurityProfilesForTargetRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListSecurityProfilesForTargetOperationSerializer : HttpSerializer.NonStreaming<ListSecurityProfilesForTargetRequest> {
    override fun serialize(context: ExecutionContext, input: ListSecurityProfilesForTargetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        
        builder.url.path.encoded = "/security-profiles-for-target"
        // Values are added in decoded form under PercentEncoding.SmithyLabel. For example,
        // maxResults 25 and recursive true give the parameters maxResults=25 and recursive=true.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            input.maxResults?.let { headerValue ->
                add("maxResults", headerValue.toString())
            }
            input.nextToken?.let { headerValue ->
                add("nextToken", headerValue)
            }
            input.recursive?.let { headerValue ->
                add("recursive", headerValue.toString())
            }
            input.securityProfileTargetArn?.let { headerValue ->
                add("securityProfileTargetArn", headerValue)
            }
        }
        return builder
    }
}
