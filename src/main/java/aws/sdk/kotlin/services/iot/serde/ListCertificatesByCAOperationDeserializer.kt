/*
 * Decodes a ListCertificatesByCA response. A non-success status is handed to
 * throwListCertificatesByCAError, which always throws, so only 2xx bodies are parsed. A null
 * payload leaves the builder empty before correctErrors and build.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.ListCertificatesByCaResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListCertificatesByCAOperationDeserializer : HttpDeserializer.NonStreaming<ListCertificatesByCaResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListCertificatesByCaResponse {
        if (!call.response.status.isSuccess()) throwListCertificatesByCAError(context, call, payload)
        val builder = ListCertificatesByCaResponse.Builder()
        payload?.let { deserializeListCertificatesByCAOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
