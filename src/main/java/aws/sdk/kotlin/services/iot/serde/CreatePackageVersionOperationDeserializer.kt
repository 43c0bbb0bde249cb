/*
 * Builds a CreatePackageVersionResponse from an HTTP call. A non-success status is handed to
 * throwCreatePackageVersionError. Otherwise the JSON payload fills a builder, which is then
 * corrected and built.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.CreatePackageVersionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreatePackageVersionOperationDeserializer : HttpDeserializer.NonStreaming<CreatePackageVersionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreatePackageVersionResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwCreatePackageVersionError(context, call, payload)

        val builder = CreatePackageVersionResponse.Builder()

        // With no payload the response is built from a builder that has no fields set.
        if (payload != null) {
            deserializeCreatePackageVersionOperationBody(builder, payload)
        }

        // Applied after parsing and before build, so build sees the corrected values.
        builder.correctErrors()

        return builder.build()
    }
}
