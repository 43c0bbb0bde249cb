/*
 * Produces a CancelCertificateTransferResponse from a successful reply, and routes every
 * non-success status to throwCancelCertificateTransferError.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.CancelCertificateTransferResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CancelCertificateTransferOperationDeserializer : HttpDeserializer.NonStreaming<CancelCertificateTransferResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CancelCertificateTransferResponse {
        val response = call.response
        // The error helper never returns, so execution continues past this line only for success
        // statuses. The raw payload goes along so the error code can be read from the body.
        if (!response.status.isSuccess()) throwCancelCertificateTransferError(context, call, payload)
        val builder = CancelCertificateTransferResponse.Builder()

        builder.correctErrors()

        return builder.build()
    }
}
