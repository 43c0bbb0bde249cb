package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.StartThingRegistrationTaskRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Builds the JSON request body. The JsonSerialName values are the keys the service receives, so
 * renaming one changes the wire format.
 */
internal fun serializeStartThingRegistrationTaskOperationBody(context: ExecutionContext, input: StartThingRegistrationTaskRequest): ByteArray {
    val serializer = JsonSerializer()
    val INPUTFILEBUCKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("inputFileBucket"))
    val INPUTFILEKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("inputFileKey"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val TEMPLATEBODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("templateBody"))
    val OBJ_DESCRIPTOR_0 = SdkObjectDescriptor.build {
        field(INPUTFILEBUCKET_DESCRIPTOR)
        field(INPUTFILEKEY_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(TEMPLATEBODY_DESCRIPTOR)
    }
    // Null properties are left out rather than written as JSON null, so a request with nothing set
    // serializes to an empty object.
    serializer.serializeStruct(OBJ_DESCRIPTOR_0) {
        input.inputFileBucket?.let { field(INPUTFILEBUCKET_DESCRIPTOR, it) }
        input.inputFileKey?.let { field(INPUTFILEKEY_DESCRIPTOR, it) }
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
        input.templateBody?.let { field(TEMPLATEBODY_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
