/*
 * Reads a DeleteThingType HTTP response. A non-success status is passed to
 * throwDeleteThingTypeError before any building takes place. A successful call yields a response
 * built without reading any header or body value.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.DeleteThingTypeResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteThingTypeOperationDeserializer : HttpDeserializer.NonStreaming<DeleteThingTypeResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteThingTypeResponse {
        if (!call.response.status.isSuccess()) {
            throwDeleteThingTypeError(context, call, payload)
        }

        val builder = DeleteThingTypeResponse.Builder()
        builder.correctErrors()

        return builder.build()
    }
}
