/*
 * Turns the HTTP reply of the certificate provider describe call into a
 * DescribeCertificateProviderResponse. A non-success status goes to
 * throwDescribeCertificateProviderError, and a success body fills a builder that is then corrected
 * and built.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.DescribeCertificateProviderResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DescribeCertificateProviderOperationDeserializer : HttpDeserializer.NonStreaming<DescribeCertificateProviderResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeCertificateProviderResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDescribeCertificateProviderError(context, call, payload)
        val builder = DescribeCertificateProviderResponse.Builder()
        // A null payload yields a response built from a builder with no fields set.
        if (payload != null) deserializeDescribeCertificateProviderOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
