/*
 * Turns a ListOutgoingCertificates HTTP call into a response object. Non-success statuses go to
 * the error thrower, and success bodies go to the JSON body parser.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.ListOutgoingCertificatesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListOutgoingCertificatesOperationDeserializer : HttpDeserializer.NonStreaming<ListOutgoingCertificatesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListOutgoingCertificatesResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwListOutgoingCertificatesError(context, call, payload)

        val builder = ListOutgoingCertificatesResponse.Builder()
        // A null payload skips parsing, but correctErrors() and build() still run, giving a
        // response with no fields read from the body.
        if (payload != null) deserializeListOutgoingCertificatesOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
