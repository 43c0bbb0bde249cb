/*
 * Reads a list-dimensions response. A non-success status goes to the error helper, which always
 * throws; otherwise the JSON body, when present, fills a builder that is then corrected and built.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.ListDimensionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListDimensionsOperationDeserializer : HttpDeserializer.NonStreaming<ListDimensionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListDimensionsResponse {
        if (!call.response.status.isSuccess()) throwListDimensionsError(context, call, payload)
        val builder = ListDimensionsResponse.Builder()
        // A null payload skips parsing and leaves the builder's fields unset.
        payload?.let { deserializeListDimensionsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
