/*
 * Checks the HTTP status first and sends any non-success response to
 * throwCreateMitigationActionError, which never returns. Otherwise it fills a response builder
 * from the JSON body.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.CreateMitigationActionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateMitigationActionOperationDeserializer : HttpDeserializer.NonStreaming<CreateMitigationActionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateMitigationActionResponse {
        if (!call.response.status.isSuccess()) {
            throwCreateMitigationActionError(context, call, payload)
        }

        val builder = CreateMitigationActionResponse.Builder()
        // A null payload leaves every field unset; correctErrors still runs on the builder before
        // build.
        if (payload != null) deserializeCreateMitigationActionOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
