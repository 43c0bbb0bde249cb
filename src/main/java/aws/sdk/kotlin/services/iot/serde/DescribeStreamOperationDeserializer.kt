/*
 * Builds the describe-stream response from an HTTP call. A failed status goes to the operation's
 * error function, and a successful body, if present, is parsed into the builder before the builder
 * runs correctErrors and is built.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.DescribeStreamResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeStreamOperationDeserializer : HttpDeserializer.NonStreaming<DescribeStreamResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeStreamResponse {
        if (!call.response.status.isSuccess()) throwDescribeStreamError(context, call, payload)
        val builder = DescribeStreamResponse.Builder()
        // A null payload returns a response with nothing filled in instead of failing.
        payload?.let { deserializeDescribeStreamOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
