/*
 * Converts the HTTP reply of DeletePackageVersion into a DeletePackageVersionResponse. A failing
 * status is routed with the context, call and payload to throwDeletePackageVersionError. Its
 * Nothing return type means the code after the check runs only on success.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.DeletePackageVersionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeletePackageVersionOperationDeserializer : HttpDeserializer.NonStreaming<DeletePackageVersionResponse> {
    public override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?
    ): DeletePackageVersionResponse {
        val response = call.response

        if (!response.status.isSuccess()) {
            throwDeletePackageVersionError(context, call, payload)
        }

        // No reply field is read, so the built response holds no data.
        val builder = DeletePackageVersionResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
