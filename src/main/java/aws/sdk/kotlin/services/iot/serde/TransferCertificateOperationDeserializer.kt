/*
 * Turns the HTTP reply to a certificate transfer call into a TransferCertificateResponse. A
 * non-success status goes to throwTransferCertificateError, which never returns. A success body is
 * read into a builder by deserializeTransferCertificateOperationBody.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.TransferCertificateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class TransferCertificateOperationDeserializer : HttpDeserializer.NonStreaming<TransferCertificateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TransferCertificateResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwTransferCertificateError(context, call, payload)
        val builder = TransferCertificateResponse.Builder()
        // A null payload leaves every response field unset rather than failing.
        if (payload != null) {
            deserializeTransferCertificateOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
