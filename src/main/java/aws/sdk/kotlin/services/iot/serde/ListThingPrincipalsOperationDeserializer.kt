/*
 * Turns the HTTP result of the list-thing-principals call into a response object. A non-success
 * status goes to throwListThingPrincipalsError, which always throws. Otherwise any body is parsed
 * into a builder, which is corrected and then built.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.ListThingPrincipalsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListThingPrincipalsOperationDeserializer : HttpDeserializer.NonStreaming<ListThingPrincipalsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListThingPrincipalsResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwListThingPrincipalsError(context, call, payload)

        val builder = ListThingPrincipalsResponse.Builder()

        // A null payload skips parsing, and the builder keeps its unset fields.
        if (payload != null) deserializeListThingPrincipalsOperationBody(builder, payload)

        builder.correctErrors()

        return builder.build()
    }
}
