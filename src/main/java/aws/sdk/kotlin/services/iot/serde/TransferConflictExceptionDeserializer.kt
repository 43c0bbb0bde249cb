/*
 * Builds a TransferConflictException from an error reply body. It does no status check, because
 * throwTransferCertificateError picks it only after matching the TransferConflictException code.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.TransferConflictException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class TransferConflictExceptionDeserializer : HttpDeserializer.NonStreaming<TransferConflictException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TransferConflictException {
        val builder = TransferConflictException.Builder()
        // Without a payload, the exception is built with no message.
        if (payload != null) {
            deserializeTransferConflictExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
