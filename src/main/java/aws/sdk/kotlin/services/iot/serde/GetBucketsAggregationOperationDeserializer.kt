/*
 * Turns the HTTP result of the buckets aggregation call into a GetBucketsAggregationResponse. A
 * non-success status is handed to the error thrower, which never returns. A success body, if
 * present, fills a builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.GetBucketsAggregationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetBucketsAggregationOperationDeserializer : HttpDeserializer.NonStreaming<GetBucketsAggregationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetBucketsAggregationResponse {
        if (!call.response.status.isSuccess()) throwGetBucketsAggregationError(context, call, payload)
        val builder = GetBucketsAggregationResponse.Builder()
        payload?.let { deserializeGetBucketsAggregationOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
