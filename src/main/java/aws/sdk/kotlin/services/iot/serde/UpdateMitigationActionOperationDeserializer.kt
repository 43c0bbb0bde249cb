/*
 * Turns the HTTP response of an UpdateMitigationAction call into UpdateMitigationActionResponse. A
 * non-success status goes to throwUpdateMitigationActionError. Otherwise any payload fills a
 * builder, which is corrected and then built.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.UpdateMitigationActionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateMitigationActionOperationDeserializer : HttpDeserializer.NonStreaming<UpdateMitigationActionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: kotlin.ByteArray?): UpdateMitigationActionResponse {
        val response = call.response

        // This check runs before any parsing, so an error body is never read as a success
        // response.
        if (!response.status.isSuccess()) throwUpdateMitigationActionError(context, call, payload)

        val builder = UpdateMitigationActionResponse.Builder()

        builder.apply {
            if (payload != null) {
                deserializeUpdateMitigationActionOperationBody(this, payload)
            }
        }

        // correctErrors runs even when the payload was null, before build.
        builder.correctErrors()
        return builder.build()
    }
}
