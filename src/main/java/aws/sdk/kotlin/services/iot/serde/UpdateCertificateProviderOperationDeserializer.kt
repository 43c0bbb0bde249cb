/*
 * Turns the HTTP reply of the certificate-provider update call into
 * UpdateCertificateProviderResponse. A non-success status goes to
 * throwUpdateCertificateProviderError, which always throws. On success, the JSON body, if present,
 * is read into the builder before correctErrors and build.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.UpdateCertificateProviderResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateCertificateProviderOperationDeserializer : HttpDeserializer.NonStreaming<UpdateCertificateProviderResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateCertificateProviderResponse {

        if (!call.response.status.isSuccess()) {
            throwUpdateCertificateProviderError(context, call, payload)
        }

        val builder = UpdateCertificateProviderResponse.Builder()
        // A null payload leaves both provider fields unset instead of failing. A non-null but
        // empty array is still passed to the JSON reader.
        if (payload != null) {
            deserializeUpdateCertificateProviderOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
