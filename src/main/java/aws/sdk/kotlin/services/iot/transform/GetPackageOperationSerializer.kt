/*
 * Builds the HTTP request that fetches one package: a GET whose path carries the request's package
 * name, with no query, headers or body set.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.GetPackageRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetPackageOperationSerializer : HttpSerialize<GetPackageRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetPackageRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.GET

        builder.url {
            // The package name is converted with toString, passed through encodeLabel, and placed
            // as the single segment after /packages/.
            path = "/packages/${input.packageName.toString().encodeLabel()}"
        }
        return builder
    }
}
