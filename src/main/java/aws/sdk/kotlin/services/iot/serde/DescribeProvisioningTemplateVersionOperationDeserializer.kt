/*
 * Builds the describe-provisioning-template-version response from an HTTP call. A failed status
 * goes to the operation's error function, and a successful body, if present, is parsed into the
 * builder. The builder then runs correctErrors and is built.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.DescribeProvisioningTemplateVersionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeProvisioningTemplateVersionOperationDeserializer : HttpDeserializer.NonStreaming<DescribeProvisioningTemplateVersionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeProvisioningTemplateVersionResponse {
        if (!call.response.status.isSuccess()) throwDescribeProvisioningTemplateVersionError(context, call, payload)
        val builder = DescribeProvisioningTemplateVersionResponse.Builder()
        // A null payload leaves the response fields unset rather than raising an error.
        payload?.let { deserializeDescribeProvisioningTemplateVersionOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
