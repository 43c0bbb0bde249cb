/*
 * Maps the HTTP reply of a DeleteOTAUpdate call to a DeleteOtaUpdateResponse. A non-success status
 * goes to throwDeleteOtaUpdateError, which returns Nothing, so the response is built only on
 * success.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.DeleteOtaUpdateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteOTAUpdateOperationDeserializer : HttpDeserializer.NonStreaming<DeleteOtaUpdateResponse> {
    public override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?
    ): DeleteOtaUpdateResponse {
        val response = call.response

        if (!response.status.isSuccess()) {
            throwDeleteOtaUpdateError(context, call, payload)
        }

        // No header or body field is copied, so the response comes from an empty builder.
        val builder = DeleteOtaUpdateResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
