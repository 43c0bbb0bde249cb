/*
 * Turns a DeletePackageVersion HTTP call into a DeletePackageVersionResponse. A non-success status
 * goes to throwDeletePackageVersionError. A success returns a response built without reading the
 * body.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.DeletePackageVersionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeletePackageVersionOperationDeserializer : HttpDeserialize<DeletePackageVersionResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeletePackageVersionResponse {
        if (!call.response.status.isSuccess()) throwDeletePackageVersionError(context, call)

        val builder = DeletePackageVersionResponse.Builder()
        return builder.build()
    }
}
