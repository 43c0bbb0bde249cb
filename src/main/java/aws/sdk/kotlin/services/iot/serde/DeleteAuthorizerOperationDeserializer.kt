/*
 * Turns a delete-authorizer HTTP reply into a response object. A non-success status goes to
 * throwDeleteAuthorizerError, which always throws. A success returns a response built from an
 * empty builder, and the payload is never read.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.DeleteAuthorizerResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteAuthorizerOperationDeserializer : HttpDeserializer.NonStreaming<DeleteAuthorizerResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteAuthorizerResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDeleteAuthorizerError(context, call, payload)
        val builder = DeleteAuthorizerResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
