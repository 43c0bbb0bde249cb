/*
 * Turns an encryption-configuration update request into JSON bytes by describing its three
 * possible fields and writing each one that is set into a single object.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.UpdateEncryptionConfigurationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeUpdateEncryptionConfigurationOperationBody(context: ExecutionContext, input: UpdateEncryptionConfigurationRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are rebuilt on every call and pair each JSON key with its kind; the object
    // descriptor lists the same three fields that are written below.
    val ENCRYPTIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("encryptionType"))
    val KMSACCESSROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kmsAccessRoleArn"))
    val KMSKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kmsKeyArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENCRYPTIONTYPE_DESCRIPTOR)
        field(KMSACCESSROLEARN_DESCRIPTOR)
        field(KMSKEYARN_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Null fields are skipped, so an unset value is left out rather than written as null, and
        // the enum is sent as its value string. With only kmsKeyArn set, the body is
        // {"kmsKeyArn":"..."}; with nothing set it is {}.
        input.encryptionType?.let { field(ENCRYPTIONTYPE_DESCRIPTOR, it.value) }
        input.kmsAccessRoleArn?.let { field(KMSACCESSROLEARN_DESCRIPTOR, it) }
        input.kmsKeyArn?.let { field(KMSKEYARN_DESCRIPTOR, it) }
    }.endStruct()
    return serializer.toByteArray()
}
