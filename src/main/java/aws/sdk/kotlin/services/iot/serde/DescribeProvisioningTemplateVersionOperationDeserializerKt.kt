/*
 * Turns a provisioning-template-version HTTP response into either a thrown IotException or filled
 * builder fields. throwDescribeProvisioningTemplateVersionError reads the error code and message,
 * picks a matching exception deserializer, and always throws.
 * deserializeDescribeProvisioningTemplateVersionOperationBody walks the JSON object, copies the
 * four known fields into a DescribeProvisioningTemplateVersionResponse.Builder, and skips any
 * other keys.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.DescribeProvisioningTemplateVersionResponse
import aws.sdk.kotlin.services.iot.model.IotException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun throwDescribeProvisioningTemplateVersionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read, so the response is rebuilt around these bytes. The
    // per-code deserializers and the error metadata below get this wrapped call, not the original.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the body cannot be parsed as a restJson1 error at all, a generic IotException is thrown
    // with the parse failure as its cause and no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw IotException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Each known code goes to its own deserializer. Any other code yields a plain IotException
    // that carries only the parsed message.
    val ex = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotException(errorDetails.message)
    }

    // Metadata is attached on every path, whether the exception came from a specific deserializer
    // or from the fallback.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribeProvisioningTemplateVersionOperationBody(builder: DescribeProvisioningTemplateVersionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val creationDateDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationDate"))
    val defaultVersionDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isDefaultVersion"))
    val templateBodyDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("templateBody"))
    val versionIdDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("versionId"))
    // The descriptors registered here define the indexes that findNextFieldIndex returns below.
    val OBJ_DESCRIPTOR_0 = SdkObjectDescriptor.build {
        field(creationDateDescriptor)
        field(defaultVersionDescriptor)
        field(templateBodyDescriptor)
        field(versionIdDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR_0) {
        // Each pass reads one key. A registered name sends the value to its field, null means the
        // object has ended, and an unknown key has its value skipped so that later fields are
        // still read.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // creationDate arrives as a number of seconds since the epoch, so a value of 1.5
                // becomes an instant 1.5 seconds after it.
                creationDateDescriptor.index -> builder.creationDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                defaultVersionDescriptor.index -> builder.isDefaultVersion = deserializeBoolean()
                templateBodyDescriptor.index -> builder.templateBody = deserializeString()
                versionIdDescriptor.index -> builder.versionId = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
