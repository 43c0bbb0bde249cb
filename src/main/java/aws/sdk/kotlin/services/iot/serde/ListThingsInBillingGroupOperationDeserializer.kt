/*
 * Turns a call that lists things in a billing group into a response object, or throws through
 * throwListThingsInBillingGroupError when the status is not a success.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.ListThingsInBillingGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListThingsInBillingGroupOperationDeserializer : HttpDeserializer.NonStreaming<ListThingsInBillingGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListThingsInBillingGroupResponse {
        // The status check comes first because the error helper never returns. A successful
        // response with a null payload yields an object with no body fields set.
        if (!call.response.status.isSuccess()) throwListThingsInBillingGroupError(context, call, payload)
        val builder = ListThingsInBillingGroupResponse.Builder()
        if (payload != null) deserializeListThingsInBillingGroupOperationBody(builder, payload)
        // correctErrors runs on every success path before build, including when the body is
        // absent.
        builder.correctErrors()
        return builder.build()
    }
}
