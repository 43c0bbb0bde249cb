/*
 * Turns an HTTP response for the list-thing-types call into a ListThingTypesResponse. A
 * non-success status goes to the error path before any body parsing.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.ListThingTypesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListThingTypesOperationDeserializer : HttpDeserializer.NonStreaming<ListThingTypesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListThingTypesResponse {
        if (!call.response.status.isSuccess()) throwListThingTypesError(context, call, payload)
        val builder = ListThingTypesResponse.Builder()
        // A null payload leaves the builder empty rather than failing, and correctErrors then runs
        // on whatever was set.
        payload?.let { deserializeListThingTypesOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
