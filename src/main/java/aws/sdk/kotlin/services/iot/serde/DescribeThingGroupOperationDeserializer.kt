/*
 * Entry point for DescribeThingGroup responses: a non-success status is handed to the error
 * thrower, and otherwise any body fills a response builder that is corrected and then built.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.DescribeThingGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeThingGroupOperationDeserializer : HttpDeserializer.NonStreaming<DescribeThingGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeThingGroupResponse {
        if (!call.response.status.isSuccess()) throwDescribeThingGroupError(context, call, payload)
        
        val builder = DescribeThingGroupResponse.Builder()
        // A null payload skips body parsing, but correctErrors and build still run on the empty
        // builder.
        if (payload != null) deserializeDescribeThingGroupOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
