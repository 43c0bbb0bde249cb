/*
 * Turns the HTTP response of the CA-certificate listing into a ListCaCertificatesResponse. A
 * failed status goes to throwListCaCertificatesError, which always throws. Otherwise the builder
 * is filled from any JSON body and then corrected and built.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.ListCaCertificatesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListCACertificatesOperationDeserializer : HttpDeserializer.NonStreaming<ListCaCertificatesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListCaCertificatesResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwListCaCertificatesError(context, call, payload)

        val builder = ListCaCertificatesResponse.Builder()
        // With a missing body every field stays unset, but correctErrors and build still run.
        if (payload != null) {
           deserializeListCACertificatesOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
