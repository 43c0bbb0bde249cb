/*
 * Encodes a CreateCertificateFromCsrRequest as a JSON object whose only possible member is
 * certificateSigningRequest, and returns the bytes used as the request body.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.CreateCertificateFromCsrRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateCertificateFromCsrOperationBody(context: ExecutionContext, input: CreateCertificateFromCsrRequest): ByteArray {
    val serializer = JsonSerializer()
    val CERTIFICATESIGNINGREQUEST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("certificateSigningRequest"))
    // The object descriptor lists the single field, so serializeStruct can write it under its JSON
    // name.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATESIGNINGREQUEST_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null certificateSigningRequest writes no member, which leaves an empty JSON object
        // rather than a null value.
        input.certificateSigningRequest?.let { field(CERTIFICATESIGNINGREQUEST_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
