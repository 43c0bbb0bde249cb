/*
 * Builds the HTTP request for GetPackageConfiguration as a bare GET to a fixed path. No field of
 * the input request is written into the URL, headers or body.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.GetPackageConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetPackageConfigurationOperationSerializer : HttpSerialize<GetPackageConfigurationRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetPackageConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
                
        builder.url {
            // The path is constant, so every call goes to the same resource whatever the input
            // holds.
            this.path = "/package-configuration"
        }
        
        return builder
    }
    
}
