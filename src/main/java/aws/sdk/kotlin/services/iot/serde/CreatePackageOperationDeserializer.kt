/*
 * Builds a CreatePackageResponse from an HTTP call. A non-success status is handed to
 * throwCreatePackageError, which always throws. Otherwise the JSON payload fills a builder, which
 * is then corrected and built.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.CreatePackageResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreatePackageOperationDeserializer : HttpDeserializer.NonStreaming<CreatePackageResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreatePackageResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwCreatePackageError(context, call, payload)

        val builder = CreatePackageResponse.Builder()

        // A null payload leaves every field unset instead of failing.
        if (payload != null) {
            deserializeCreatePackageOperationBody(builder, payload)
        }

        // Runs after parsing, so it acts on the values read from the body.
        builder.correctErrors()

        return builder.build()
    }
}
