/*
 * Turns a DescribeManagedJobTemplate HTTP response into its response object: failure statuses are
 * sent to throwDescribeManagedJobTemplateError, and success bodies are parsed into a builder.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.DescribeManagedJobTemplateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeManagedJobTemplateOperationDeserializer : HttpDeserializer.NonStreaming<DescribeManagedJobTemplateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeManagedJobTemplateResponse {
        if (!call.response.status.isSuccess()) throwDescribeManagedJobTemplateError(context, call, payload)

        val builder = DescribeManagedJobTemplateResponse.Builder()
        // Without a body no fields are set, yet a response is still built.
        if (payload != null) {
            deserializeDescribeManagedJobTemplateOperationBody(builder, payload)
        }
        // Applied to the builder after parsing and just before build().
        builder.correctErrors()
        return builder.build()
    }
}
