package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.GetPackageVersionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetPackageVersionOperationDeserializer : HttpDeserialize<GetPackageVersionResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetPackageVersionResponse {
        val response = call.response
        // Error statuses are handled before the builder is created or the body is read.
        if (!response.status.isSuccess()) throwGetPackageVersionError(context, call)

        val builder = GetPackageVersionResponse.Builder()

        // A missing body leaves every response field unset.
        val payload = response.body.readAll()
        if (payload != null) {
            deserializeGetPackageVersionOperationBody(builder, payload)
        }

        return builder.build()
    }
}
