/*
 * Maps a DeleteFleetMetric HTTP response to its result. Any non-success status is handed to
 * throwDeleteFleetMetricError, which always throws. A success yields a response built without
 * reading any fields from the payload.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.DeleteFleetMetricResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteFleetMetricOperationDeserializer : HttpDeserializer.NonStreaming<DeleteFleetMetricResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteFleetMetricResponse {
        if (!call.response.status.isSuccess()) throwDeleteFleetMetricError(context, call, payload)

        val builder = DeleteFleetMetricResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
