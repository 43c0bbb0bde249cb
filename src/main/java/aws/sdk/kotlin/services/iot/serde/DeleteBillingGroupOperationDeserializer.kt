/*
 * Turns a delete-billing-group HTTP reply into a response. A non-success status goes to
 * throwDeleteBillingGroupError, which always throws. A success returns a response built from an
 * empty builder, and the payload is not read.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.DeleteBillingGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteBillingGroupOperationDeserializer : HttpDeserializer.NonStreaming<DeleteBillingGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteBillingGroupResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDeleteBillingGroupError(context, call, payload)
        val builder = DeleteBillingGroupResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
