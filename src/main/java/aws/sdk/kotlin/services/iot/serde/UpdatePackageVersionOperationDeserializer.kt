/*
 * Converts the HTTP reply of the update-package-version call into an UpdatePackageVersionResponse.
 * Failed statuses take the error path; otherwise a response is built with no fields read from the
 * body.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.UpdatePackageVersionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdatePackageVersionOperationDeserializer : HttpDeserializer.NonStreaming<UpdatePackageVersionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdatePackageVersionResponse {
        // A non-success status hands context, call and the raw payload to
        // throwUpdatePackageVersionError. The success path below never looks at payload.
        if (!call.response.status.isSuccess()) throwUpdatePackageVersionError(context, call, payload)
        val builder = UpdatePackageVersionResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
