package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.GetV2LoggingOptionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetV2LoggingOptionsOperationDeserializer : HttpDeserializer.NonStreaming<GetV2LoggingOptionsResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): GetV2LoggingOptionsResponse {
        // A non-success status always throws here, before any body parsing.
        if (!call.response.status.isSuccess()) {
            throwGetV2LoggingOptionsError(context, call, payload)
        }
        val builder = GetV2LoggingOptionsResponse.Builder()
        // A null payload leaves every field unset. correctErrors still runs before build.
        if (payload != null) {
            deserializeGetV2LoggingOptionsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
