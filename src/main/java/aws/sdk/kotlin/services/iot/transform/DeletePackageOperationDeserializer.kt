/*
 * Turns a DeletePackage HTTP call into a DeletePackageResponse. Any non-success status goes to
 * throwDeletePackageError, which returns Nothing, so control never falls through to the builder.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.DeletePackageResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeletePackageOperationDeserializer : HttpDeserialize<DeletePackageResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeletePackageResponse {
        if (!call.response.status.isSuccess()) throwDeletePackageError(context, call)

        // On success the body is never read, and no builder fields are set from it.
        val builder = DeletePackageResponse.Builder()
        return builder.build()
    }
}
