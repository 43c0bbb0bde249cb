/*
 * Entry point for reading a ListV2LoggingLevels response. Non-success statuses go to the error
 * thrower; otherwise the body, when present, fills a builder that is then built.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.ListV2LoggingLevelsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListV2LoggingLevelsOperationDeserializer : HttpDeserializer.NonStreaming<ListV2LoggingLevelsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListV2LoggingLevelsResponse {
        // throwListV2LoggingLevelsError returns Nothing, so the code below runs only for a success
        // status.
        if (!call.response.status.isSuccess()) {
            throwListV2LoggingLevelsError(context, call, payload)
        }

        val builder = ListV2LoggingLevelsResponse.Builder()
        // A null payload skips body parsing and leaves every builder field unset.
        if (payload != null) {
            deserializeListV2LoggingLevelsOperationBody(builder, payload)
        }
        // correctErrors runs on the builder before build is called.
        return builder.apply { correctErrors() }.build()
    }
}
