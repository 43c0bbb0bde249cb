/*
 * Produces a DeletePackageResponse from the HTTP reply. Any non-success status is passed with the
 * payload to throwDeletePackageError, which always throws, so the builder lines run only for a
 * successful status.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.DeletePackageResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeletePackageOperationDeserializer : HttpDeserializer.NonStreaming<DeletePackageResponse> {
    public override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?
    ): DeletePackageResponse {
        val response = call.response

        if (!response.status.isSuccess()) {
            throwDeletePackageError(context, call, payload)
        }

        // Nothing is read from the payload here.
        val builder = DeletePackageResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
