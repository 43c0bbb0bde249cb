/*
 * Turns a delete-stream HTTP response into its response object, whose builder is filled from
 * nothing in the body.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.DeleteStreamResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteStreamOperationDeserializer : HttpDeserializer.NonStreaming<DeleteStreamResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteStreamResponse {
        // A failed status goes to the operation's error function first. A successful call ignores
        // the payload entirely.
        if (!call.response.status.isSuccess()) throwDeleteStreamError(context, call, payload)
        val builder = DeleteStreamResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
