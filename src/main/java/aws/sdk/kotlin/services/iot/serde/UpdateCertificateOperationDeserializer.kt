/*
 * Turns the HTTP reply of the certificate-update call into UpdateCertificateResponse. A
 * non-success status goes to throwUpdateCertificateError, and the payload is never read on
 * success.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.UpdateCertificateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateCertificateOperationDeserializer : HttpDeserializer.NonStreaming<UpdateCertificateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateCertificateResponse {

        if (!call.response.status.isSuccess()) {
            throwUpdateCertificateError(context, call, payload)
        }

        // This line is reached only on a success status, because throwUpdateCertificateError
        // returns Nothing. The builder gets no fields from the reply.
        val builder = UpdateCertificateResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
