/*
 * Turns the HTTP reply to a create-stream call into either a CreateStreamResponse or a thrown
 * exception. A non-success status goes to throwCreateStreamError. That function parses the
 * restJson1 error envelope, picks one of eight per-code deserializers or a generic IotException,
 * attaches the error metadata and throws. Otherwise deserializeCreateStreamOperationBody fills a
 * fresh builder from the JSON body, and the builder is then corrected and built.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.CreateStreamResponse
import aws.sdk.kotlin.services.iot.model.IotException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class CreateStreamOperationDeserializer : HttpDeserializer.NonStreaming<CreateStreamResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateStreamResponse {
        val response = call.response
        // throwCreateStreamError returns Nothing, so execution never continues past this block on
        // failure.
        if (!response.status.isSuccess()) {
            throwCreateStreamError(context, call, payload)
        }
        val builder = CreateStreamResponse.Builder()

        // With no payload, the builder keeps all four fields unassigned.
        if (payload != null) {
            deserializeCreateStreamOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}

private fun throwCreateStreamError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val callWithBody = call.copy(response = response)

    val errorDetails = try {
        // Code and message come from the unmodified headers and payload; callWithBody is only used
        // by the deserializers and for metadata.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An unparsable error envelope surfaces as an IotException with the parse failure as its
        // cause and no error details in its metadata.
        throw IotException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, callWithBody.response, null)
        }
    }

    // The when only builds the exception. For a code such as ConflictException that matches no
    // branch, the else yields an IotException with the service message. Both paths share the
    // single metadata step below.
    val ex = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, callWithBody, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, callWithBody, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, callWithBody, payload)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, callWithBody, payload)
        "ResourceAlreadyExistsException" -> ResourceAlreadyExistsExceptionDeserializer().deserialize(context, callWithBody, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, callWithBody, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, callWithBody, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, callWithBody, payload)
        else -> IotException(errorDetails.message)
    }

    // Metadata is attached from response, the response rebuilt with the payload, before the
    // exception is thrown.
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

private fun deserializeCreateStreamOperationBody(builder: CreateStreamResponse.Builder, payload: ByteArray) {
    val decoder = JsonDeserializer(payload)
    val DescriptionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val StreamArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("streamArn"))
    val StreamIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("streamId"))
    val StreamVersionDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("streamVersion"))
    val descriptor = SdkObjectDescriptor.build {
        field(DescriptionDescriptor)
        field(StreamArnDescriptor)
        field(StreamIdDescriptor)
        field(StreamVersionDescriptor)
    }
    // Fields may arrive in any order, and unknown keys are skipped. For
    // {"streamId":"s1","streamVersion":3,"other":true}, streamId is set to "s1" and streamVersion
    // to 3 via deserializeInt, other is skipped, and description and streamArn stay unassigned. A
    // null index marks the end of the object.
    decoder.deserializeStruct(descriptor) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DescriptionDescriptor.index -> builder.description = deserializeString()
                StreamArnDescriptor.index -> builder.streamArn = deserializeString()
                StreamIdDescriptor.index -> builder.streamId = deserializeString()
                StreamVersionDescriptor.index -> builder.streamVersion = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
