/*
 * Turns an HTTP response for listing commands into a ListCommandsResponse, filling a builder from
 * the JSON body and applying correctErrors before build.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.ListCommandsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListCommandsOperationDeserializer : HttpDeserializer.NonStreaming<ListCommandsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListCommandsResponse {
        // throwListCommandsError returns Nothing, so the lines below run only for success
        // statuses.
        if (!call.response.status.isSuccess()) throwListCommandsError(context, call, payload)
        val builder = ListCommandsResponse.Builder()
        // A null payload leaves every builder field unset.
        payload?.let { deserializeListCommandsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
