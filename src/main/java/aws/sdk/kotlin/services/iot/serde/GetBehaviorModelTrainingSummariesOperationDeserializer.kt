/*
 * Turns the HTTP response of the GetBehaviorModelTrainingSummaries call into its response type. A
 * non-success status goes to the error handler first, and a success body is parsed onto a builder.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.GetBehaviorModelTrainingSummariesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetBehaviorModelTrainingSummariesOperationDeserializer : HttpDeserializer.NonStreaming<GetBehaviorModelTrainingSummariesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetBehaviorModelTrainingSummariesResponse {
        if (!call.response.status.isSuccess()) throwGetBehaviorModelTrainingSummariesError(context, call, payload)
        val builder = GetBehaviorModelTrainingSummariesResponse.Builder()
        // A null payload leaves the builder with no body fields set, but it is still finished and
        // returned.
        if (payload != null) {
            deserializeGetBehaviorModelTrainingSummariesOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
