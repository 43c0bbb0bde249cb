package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.ListDomainConfigurationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Error statuses throw before any parsing, and a null payload yields a response with every field
 * unset.
 */
internal class ListDomainConfigurationsOperationDeserializer : HttpDeserializer.NonStreaming<ListDomainConfigurationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListDomainConfigurationsResponse {
        // Must run before the builder is filled, so error bodies are never read as a success
        // result.
        if (!call.response.status.isSuccess()) throwListDomainConfigurationsError(context, call, payload)
        val builder = ListDomainConfigurationsResponse.Builder()
        payload?.let { deserializeListDomainConfigurationsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
