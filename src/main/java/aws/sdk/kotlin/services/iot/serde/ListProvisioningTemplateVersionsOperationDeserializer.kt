/*
 * Builds a ListProvisioningTemplateVersionsResponse from an HTTP call in the same order as the
 * ListPrincipalThingsV2 deserializer. An error status is passed to
 * throwListProvisioningTemplateVersionsError before any parsing, then the optional body is read,
 * then correctErrors and build run.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.ListProvisioningTemplateVersionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListProvisioningTemplateVersionsOperationDeserializer :
    HttpDeserializer.NonStreaming<ListProvisioningTemplateVersionsResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): ListProvisioningTemplateVersionsResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwListProvisioningTemplateVersionsError(context, call, payload)
        }

        val builder = ListProvisioningTemplateVersionsResponse.Builder()
        // With a null payload no body fields are set, and the builder is still corrected and
        // built.
        if (payload != null) {
            deserializeListProvisioningTemplateVersionsOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
