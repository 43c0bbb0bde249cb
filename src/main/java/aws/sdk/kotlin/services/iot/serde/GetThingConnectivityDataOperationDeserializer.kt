/*
 * Turns the HTTP response of the IoT GetThingConnectivityData call into a response object, or
 * throws through throwGetThingConnectivityDataError when the status is not a success.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.GetThingConnectivityDataResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetThingConnectivityDataOperationDeserializer : HttpDeserializer.NonStreaming<GetThingConnectivityDataResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetThingConnectivityDataResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwGetThingConnectivityDataError(context, call, payload)
        }

        val builder = GetThingConnectivityDataResponse.Builder()
        // Without a payload the builder stays empty, but correctErrors and build still run on it.
        if (payload != null) {
            deserializeGetThingConnectivityDataOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
