/*
 * Turns a finished GetCommandExecution HTTP call into a response object. A non-success status goes
 * to throwGetCommandExecutionError, which always throws. Otherwise a present body is parsed into a
 * builder, then correctErrors runs and the built response is returned.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.GetCommandExecutionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetCommandExecutionOperationDeserializer : HttpDeserializer.NonStreaming<GetCommandExecutionResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): GetCommandExecutionResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwGetCommandExecutionError(context, call, payload)
        }

        val builder = GetCommandExecutionResponse.Builder()
        // A null payload skips body parsing, so the empty builder goes straight to correctErrors
        // and build.
        if (payload != null) {
            deserializeGetCommandExecutionOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
