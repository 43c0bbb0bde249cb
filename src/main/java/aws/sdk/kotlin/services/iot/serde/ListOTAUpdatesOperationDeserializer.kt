/*
 * Decodes a ListOTAUpdates response. A non-success status is handed to throwListOtaUpdatesError,
 * which returns Nothing, so only successful responses reach the builder. A null payload leaves the
 * builder unfilled before correctErrors and build.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.ListOtaUpdatesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListOTAUpdatesOperationDeserializer : HttpDeserializer.NonStreaming<ListOtaUpdatesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListOtaUpdatesResponse {
        // isSuccess accepts the 2xx range: a 200 response is parsed, while a 500 response throws.
        if (!call.response.status.isSuccess()) throwListOtaUpdatesError(context, call, payload)
        val builder = ListOtaUpdatesResponse.Builder()
        payload?.let { deserializeListOTAUpdatesOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
