/*
 * Maps the HTTP result of the event-configurations update to a response: failures go to
 * throwUpdateEventConfigurationsError, and success yields a response with no fields read from the
 * payload.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.UpdateEventConfigurationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateEventConfigurationsOperationDeserializer : HttpDeserializer.NonStreaming<UpdateEventConfigurationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateEventConfigurationsResponse {
        val response = call.response
        // Any non-success status throws, since the error function returns Nothing.
        return if (!response.status.isSuccess()) {
            throwUpdateEventConfigurationsError(context, call, payload)
        } else {
            val builder = UpdateEventConfigurationsResponse.Builder()
            // correctErrors runs on the builder before build.
            builder.correctErrors()
            builder.build()
        }
    }
}
