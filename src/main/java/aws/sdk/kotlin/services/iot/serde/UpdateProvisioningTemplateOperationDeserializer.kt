/*
 * Reads the UpdateProvisioningTemplate response. Any non-success status is sent to
 * throwUpdateProvisioningTemplateError. A successful call reads no headers or body and returns an
 * empty response built after correctErrors.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.UpdateProvisioningTemplateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateProvisioningTemplateOperationDeserializer : HttpDeserializer.NonStreaming<UpdateProvisioningTemplateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateProvisioningTemplateResponse {
        val response = call.response
        // throwUpdateProvisioningTemplateError returns Nothing, so the builder below is reached
        // only on success.
        if (!response.status.isSuccess()) {
            throwUpdateProvisioningTemplateError(context, call, payload)
        }
        val builder = UpdateProvisioningTemplateResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
