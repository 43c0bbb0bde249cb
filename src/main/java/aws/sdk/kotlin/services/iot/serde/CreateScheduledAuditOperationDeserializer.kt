/*
 * Reads a CreateScheduledAudit HTTP response into a response object, and throws the operation's
 * error instead when the status is not a success.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.CreateScheduledAuditResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateScheduledAuditOperationDeserializer : HttpDeserializer.NonStreaming<CreateScheduledAuditResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateScheduledAuditResponse {
        if (!call.response.status.isSuccess()) throwCreateScheduledAuditError(context, call, payload)
        val builder = CreateScheduledAuditResponse.Builder()
        // A null payload leaves the builder empty, and correctErrors runs before build in either
        // case.
        if (payload != null) deserializeCreateScheduledAuditOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
