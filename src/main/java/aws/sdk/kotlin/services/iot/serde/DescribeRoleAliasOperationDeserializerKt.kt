/*
 * Supplies the error path and body parsing for describe-role-alias responses.
 * throwDescribeRoleAliasError reads the error code and message from the headers and payload, maps
 * six known codes to their deserializers, and throws the result with metadata attached.
 * deserializeDescribeRoleAliasOperationBody reads the single roleAliasDescription object into the
 * builder.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.DescribeRoleAliasResponse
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

internal fun throwDescribeRoleAliasError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped response carries the already-read payload, so the per-code deserializers and the
    // metadata see the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw IotException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Any code outside these six falls back to an IotException built only from the parsed message.
    val ex = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribeRoleAliasOperationBody(builder: DescribeRoleAliasResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val roleAliasDescriptionDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("roleAliasDescription"))
    val OBJ_DESCRIPTOR_0 = SdkObjectDescriptor.build {
        field(roleAliasDescriptionDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR_0) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested object is read by passing in the same deserializer, so parsing
                // continues from the current position in this JSON document.
                roleAliasDescriptionDescriptor.index -> builder.roleAliasDescription = deserializeRoleAliasDescriptionDocument(deserializer)
                // null marks the end of the object. Unknown keys are skipped so they cannot stop
                // the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
