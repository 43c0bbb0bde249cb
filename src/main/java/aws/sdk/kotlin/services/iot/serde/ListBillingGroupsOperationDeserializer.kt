/*
 * Turns the HTTP response of the billing-group listing into a ListBillingGroupsResponse. A failed
 * status goes to throwListBillingGroupsError, which always throws. Otherwise the builder is filled
 * from the JSON body and then corrected and built.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.ListBillingGroupsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListBillingGroupsOperationDeserializer : HttpDeserializer.NonStreaming<ListBillingGroupsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListBillingGroupsResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwListBillingGroupsError(context, call, payload)

        val builder = ListBillingGroupsResponse.Builder()
        // With a null payload no field is set, and correctErrors runs on the empty builder.
        if (payload != null) {
           deserializeListBillingGroupsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
