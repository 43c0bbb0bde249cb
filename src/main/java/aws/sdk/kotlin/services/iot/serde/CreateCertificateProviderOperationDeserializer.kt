/*
 * Turns a CreateCertificateProvider HTTP response into a response object, or throws through
 * throwCreateCertificateProviderError when the status is not a success.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.CreateCertificateProviderResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateCertificateProviderOperationDeserializer : HttpDeserializer.NonStreaming<CreateCertificateProviderResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateCertificateProviderResponse {
        if (!call.response.status.isSuccess()) throwCreateCertificateProviderError(context, call, payload)
        val builder = CreateCertificateProviderResponse.Builder()
        // With a null payload the builder stays unpopulated, and correctErrors still runs before
        // build on every successful path.
        if (payload != null) deserializeCreateCertificateProviderOperationBody(builder, payload)
        return builder.apply {
            correctErrors()
        }.build()
    }
}
