/*
 * Produces a GetIndexingConfigurationResponse from an HTTP call. A non-success status goes to the
 * error thrower, which never returns. Otherwise a present payload fills the builder, while a null
 * payload leaves it as created before correctErrors and build.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.GetIndexingConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetIndexingConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<GetIndexingConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetIndexingConfigurationResponse {
        if (!call.response.status.isSuccess()) throwGetIndexingConfigurationError(context, call, payload)
        val builder = GetIndexingConfigurationResponse.Builder()
        payload?.let { deserializeGetIndexingConfigurationOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
