/*
 * Maps the HTTP reply of the cardinality call to a GetCardinalityResponse. Error statuses go to
 * throwGetCardinalityError. Otherwise any body is parsed into a builder, correctErrors is applied,
 * and the response is built.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.GetCardinalityResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetCardinalityOperationDeserializer : HttpDeserializer.NonStreaming<GetCardinalityResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetCardinalityResponse {
        
        // throwGetCardinalityError returns Nothing, so the lines below run only when the status is
        // a success.
        if (!call.response.status.isSuccess()) throwGetCardinalityError(context, call, payload)
        val builder = GetCardinalityResponse.Builder()
        // When the payload is null nothing is parsed, and the builder keeps its default field
        // values.
        if (payload != null) deserializeGetCardinalityOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
