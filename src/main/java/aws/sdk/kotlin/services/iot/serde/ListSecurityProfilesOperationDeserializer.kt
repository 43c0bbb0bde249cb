/*
 * Turns the list-security-profiles HTTP reply into a response object. A non-success status is
 * handed to throwListSecurityProfilesError, which always throws. Otherwise a present body is
 * parsed into the builder before correctErrors and build.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.ListSecurityProfilesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListSecurityProfilesOperationDeserializer : HttpDeserializer.NonStreaming<ListSecurityProfilesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListSecurityProfilesResponse {
        if (!call.response.status.isSuccess()) {
            throwListSecurityProfilesError(context, call, payload)
        }
        
        val builder = ListSecurityProfilesResponse.Builder()
        // A null payload leaves the builder's fields unset but still yields a response.
        if (payload != null) {
            deserializeListSecurityProfilesOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
