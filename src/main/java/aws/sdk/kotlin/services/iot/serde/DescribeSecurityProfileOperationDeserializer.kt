/*
 * Turns the HTTP response for describing a security profile into a response object. Non-success
 * statuses go to the error path; otherwise any body fills a builder, which is then corrected and
 * built.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.DescribeSecurityProfileResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DescribeSecurityProfileOperationDeserializer : HttpDeserializer.NonStreaming<DescribeSecurityProfileResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeSecurityProfileResponse {
        if (!call.response.status.isSuccess()) {
            // Error statuses reach this call before any body parsing starts.
            throwDescribeSecurityProfileError(context, call, payload)
        }

        val builder = DescribeSecurityProfileResponse.Builder()
        // With a null payload, body parsing is skipped and the builder keeps its initial values.
        if (payload != null) {
            deserializeDescribeSecurityProfileOperationBody(builder, payload)
        }
        // This runs whether or not a body was parsed.
        builder.correctErrors()
        return builder.build()
    }
}
