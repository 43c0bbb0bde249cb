/*
 * Builds the JSON request body for CreatePolicyVersion, which holds at most the policyDocument
 * field.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.CreatePolicyVersionRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreatePolicyVersionOperationBody(context: ExecutionContext, input: CreatePolicyVersionRequest): ByteArray {
    val serializer = JsonSerializer()
    val POLICYDOCUMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("policyDocument"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(POLICYDOCUMENT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // With a null policyDocument, the object is written without that key rather than with a
        // JSON null.
        input.policyDocument?.let { field(POLICYDOCUMENT_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
