/*
 * Builds the HTTP request for the encryption-configuration update: a PATCH to a fixed path whose
 * JSON body comes from serializeUpdateEncryptionConfigurationOperationBody.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.UpdateEncryptionConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateEncryptionConfigurationOperationSerializer : HttpSerializer.NonStreaming<UpdateEncryptionConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateEncryptionConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        builder.url.path.encoded = "/encryption-configuration"
        // All request data travels in the body; nothing is added to the path or query.
        builder.body = HttpBody.fromBytes(serializeUpdateEncryptionConfigurationOperationBody(context, input))
        // Content-Type is only set for a non-empty body, and setMissing keeps any value already
        // present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
