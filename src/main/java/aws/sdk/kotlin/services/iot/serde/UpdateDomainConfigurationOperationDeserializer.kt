/*
 * Turns the HTTP response of an update-domain-configuration call into a response object. Error
 * statuses are handed to the error path, and success bodies are parsed into a builder.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.UpdateDomainConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateDomainConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<UpdateDomainConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateDomainConfigurationResponse {
        // throwUpdateDomainConfigurationError returns Nothing, so the code below runs only for
        // success statuses.
        if (!call.response.status.isSuccess()) throwUpdateDomainConfigurationError(context, call, payload)
        val builder = UpdateDomainConfigurationResponse.Builder()
        if (payload != null) {
            deserializeUpdateDomainConfigurationOperationBody(builder, payload)
        }
        // This runs after the payload has filled the builder and before build().
        builder.correctErrors()
        return builder.build()
    }
}
