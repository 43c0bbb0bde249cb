/*
 * Builds the GET request for one command execution. executionId becomes the path segment that
 * follows "command-executions". includeResult and targetArn are added as query parameters only
 * when they are set.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.GetCommandExecutionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetCommandExecutionOperationSerializer : HttpSerializer.NonStreaming<GetCommandExecutionRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: GetCommandExecutionRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        with(builder) {
            method = HttpMethod.GET
            url {
                // A null executionId fails fast with IllegalArgumentException, before any path
                // segment is added, because the path cannot be formed without it.
                require(input.executionId != null) { "executionId is bound to the URI and must not be null" }
                path.encodedSegments {
                    add(PercentEncoding.Path.encode("command-executions"))
                    add(PercentEncoding.SmithyLabel.encode(input.executionId))
                }
                // Values are supplied here in decoded form, with SmithyLabel as their encoding.
                // For example, includeResult true is added as the string "true". A null field is
                // left out of the query entirely.
                parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                    if (input.includeResult != null) {
                        add("includeResult", input.includeResult.toString())
                    }
                    if (input.targetArn != null) {
                        add("targetArn", input.targetArn)
                    }
                }
            }
        }

        return builder
    }
}
