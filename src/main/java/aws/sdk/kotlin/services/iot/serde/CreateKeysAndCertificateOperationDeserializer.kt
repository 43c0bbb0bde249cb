/*
 * Handles a CreateKeysAndCertificate HTTP response. A non-success status goes to
 * throwCreateKeysAndCertificateError; otherwise the payload, if any, is read into a response
 * builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.CreateKeysAndCertificateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateKeysAndCertificateOperationDeserializer : HttpDeserializer.NonStreaming<CreateKeysAndCertificateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateKeysAndCertificateResponse {
        // The status check comes first so an error body is not read as a success response.
        if (!call.response.status.isSuccess()) throwCreateKeysAndCertificateError(context, call, payload)
        val builder = CreateKeysAndCertificateResponse.Builder()
        payload?.let { deserializeCreateKeysAndCertificateOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
