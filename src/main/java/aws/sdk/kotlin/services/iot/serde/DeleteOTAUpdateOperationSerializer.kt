/*
 * Builds the DELETE request for DeleteOTAUpdate. The required otaUpdateId becomes the path segment
 * after otaUpdates, and the two optional booleans become query parameters. For example, id u1 with
 * deleteStream true and forceDeleteAwsJob unset gives /otaUpdates/u1?deleteStream=true.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.DeleteOtaUpdateRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class DeleteOTAUpdateOperationSerializer : HttpSerializer.NonStreaming<DeleteOtaUpdateRequest> {
    public override fun serialize(
        context: ExecutionContext,
        input: DeleteOtaUpdateRequest
    ): HttpRequestBuilder {
        return HttpRequestBuilder().apply {
            method = HttpMethod.DELETE

            // A null id is rejected before any query parameter is added, because the path cannot
            // be formed without it.
            if(input.otaUpdateId != null) {
                url.path.encodedSegments {
                    add(PercentEncoding.path.encode("otaUpdates"))
                    add(PercentEncoding.smithyLabel.encode(input.otaUpdateId))
                }
            } else {
                throw IllegalArgumentException("otaUpdateId is bound to the URI and must not be null")
            }

            url.parameters.decodedParameters(PercentEncoding.smithyLabel) {
                // An unset flag is left out entirely rather than sent as false; a set flag is sent
                // as the text true or false.
                if (input.deleteStream != null) add("deleteStream", input.deleteStream.toString())
                if (input.forceDeleteAwsJob != null) add("forceDeleteAWSJob", input.forceDeleteAwsJob.toString())
            }

        }
    }

}
