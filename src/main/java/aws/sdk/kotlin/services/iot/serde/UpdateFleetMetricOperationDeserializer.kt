/*
 * Turns the fleet-metric update's HTTP result into a response, throwing through
 * throwUpdateFleetMetricError for any non-success status.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.UpdateFleetMetricResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateFleetMetricOperationDeserializer : HttpDeserializer.NonStreaming<UpdateFleetMetricResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateFleetMetricResponse {
        val response = call.response
        return if (!response.status.isSuccess()) {
            throwUpdateFleetMetricError(context, call, payload)
        } else {
            // A successful call produces a response built without reading the payload;
            // correctErrors runs before build.
            val builder = UpdateFleetMetricResponse.Builder()
            builder.correctErrors()
            builder.build()
        }
    }
}
