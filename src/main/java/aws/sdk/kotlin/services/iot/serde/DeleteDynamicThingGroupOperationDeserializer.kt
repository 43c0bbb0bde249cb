/*
 * Turns a delete-dynamic-thing-group HTTP response into its response object, which has no fields
 * read from the body.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.DeleteDynamicThingGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteDynamicThingGroupOperationDeserializer : HttpDeserializer.NonStreaming<DeleteDynamicThingGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteDynamicThingGroupResponse {
        // A non-success status is handed to the operation's error function before any builder
        // exists. On success the payload is never parsed.
        if (!call.response.status.isSuccess()) throwDeleteDynamicThingGroupError(context, call, payload)
        val builder = DeleteDynamicThingGroupResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
