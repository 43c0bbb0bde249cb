package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.GetPackageResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetPackageOperationDeserializer : HttpDeserialize<GetPackageResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetPackageResponse {
        val response = call.response
        
        // Error statuses never reach body parsing, because the error helper returns Nothing and
        // always throws.
        if (!response.status.isSuccess()) throwGetPackageError(context, call)
        
        val builder = GetPackageResponse.Builder()
        
        val payload = response.body.readAll()
        // With no payload, the response is built with every field left unset.
        if (payload != null) {
            deserializeGetPackageOperationBody(builder, payload)
        }
        
        return builder.build()
    }
    
}
