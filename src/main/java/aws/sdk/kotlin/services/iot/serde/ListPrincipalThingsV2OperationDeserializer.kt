/*
 * Builds a ListPrincipalThingsV2Response from an HTTP call. A non-success status goes to
 * throwListPrincipalThingsV2Error, which is declared to return Nothing, so body parsing runs only
 * for successful responses.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.ListPrincipalThingsV2Response
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListPrincipalThingsV2OperationDeserializer : HttpDeserializer.NonStreaming<ListPrincipalThingsV2Response> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): ListPrincipalThingsV2Response {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwListPrincipalThingsV2Error(context, call, payload)
        }

        val builder = ListPrincipalThingsV2Response.Builder()
        // With a null payload the builder gets no fields, but correctErrors still runs before
        // build.
        if (payload != null) {
            deserializeListPrincipalThingsV2OperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
