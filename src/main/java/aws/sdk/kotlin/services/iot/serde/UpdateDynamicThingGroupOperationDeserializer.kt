/*
 * Turns the HTTP result of an UpdateDynamicThingGroup call into an
 * UpdateDynamicThingGroupResponse, passing non-success statuses to
 * throwUpdateDynamicThingGroupError and otherwise filling a builder from the body.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.UpdateDynamicThingGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateDynamicThingGroupOperationDeserializer : HttpDeserializer.NonStreaming<UpdateDynamicThingGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateDynamicThingGroupResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwUpdateDynamicThingGroupError(context, call, payload)
        }
        val builder = UpdateDynamicThingGroupResponse.Builder()
        // With a null payload, no body fields are set before building.
        if (payload != null) {
            deserializeUpdateDynamicThingGroupOperationBody(builder, payload)
        }
        // Runs before build on both paths, whether or not a body was parsed.
        builder.correctErrors()
        return builder.build()
    }
}
