/*
 * Handles the CreateMitigationAction response in two ways. On an error status it parses the
 * restJson1 error code, maps it to a typed exception deserializer and throws the result with
 * metadata. On success it reads the JSON body and sets actionArn and actionId on the response
 * builder.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.CreateMitigationActionResponse
import aws.sdk.kotlin.services.iot.model.IotException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Always throws. A body that cannot be parsed as a restJson1 error yields a generic IotException
 * with the parse failure as its cause.
 */
internal fun throwCreateMitigationActionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // Typed deserializers receive this copy, so they see the same payload bytes that were parsed
    // for the code.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        throw IotException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Five codes map to typed exceptions. Anything else, a missing code included, becomes a plain
    // IotException with the parsed message.
    val e = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceAlreadyExistsException" -> ResourceAlreadyExistsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotException(errorDetails.message)
    }
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

/**
 * Fields are matched by their JSON names. Keys other than actionArn and actionId are skipped, and
 * if a key repeats, the later value overwrites the earlier one on the builder.
 */
internal fun deserializeCreateMitigationActionOperationBody(builder: CreateMitigationActionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ActionArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("actionArn"))
    val ActionIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("actionId"))
    val descriptorBuilder  = SdkObjectDescriptor.build {
        field(ActionArnDescriptor)
        field(ActionIdDescriptor)
    }
    deserializer.deserializeStruct(descriptorBuilder) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                ActionArnDescriptor.index -> builder.actionArn = deserializeString()
                ActionIdDescriptor.index -> builder.actionId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
