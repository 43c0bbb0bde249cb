/*
 * Converts the HTTP result of the V2 principals listing into a response object. A failed status is
 * handed to throwListThingPrincipalsV2Error. Otherwise the body, if present, fills a builder that
 * is corrected before building.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.ListThingPrincipalsV2Response
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListThingPrincipalsV2OperationDeserializer : HttpDeserializer.NonStreaming<ListThingPrincipalsV2Response> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListThingPrincipalsV2Response {
        val response = call.response
        if (!response.status.isSuccess()) throwListThingPrincipalsV2Error(context, call, payload)

        val builder = ListThingPrincipalsV2Response.Builder()

        // With no payload nothing is parsed, and the builder keeps its unset fields.
        if (payload != null) deserializeListThingPrincipalsV2OperationBody(builder, payload)

        builder.correctErrors()

        return builder.build()
    }
}
