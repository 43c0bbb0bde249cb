/*
 * Turns DescribeStream HTTP responses into results: a failed response becomes a thrown
 * IotException or one of its mapped subtypes, and a success body is read into a
 * DescribeStreamResponse builder. The error path first parses the error code and message, then
 * picks a per-code deserializer and attaches metadata before throwing.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.DescribeStreamResponse
import aws.sdk.kotlin.services.iot.model.IotException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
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
 * Returns Nothing, so a caller can use it as the last step of a failed-status check. The response
 * is rebuilt with the given payload and the call is copied around it. The per-code deserializers
 * and the metadata step receive that wrapped call.
 */
internal fun throwDescribeStreamError(operationInvocationCtx: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the headers and payload cannot be parsed as a restJson1 error, the parse exception is
    // kept as the cause and the metadata is set with no error details.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = IotException("Failed to parse response as 'restJson1' error", ex)
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }

    // Codes not listed fall back to a plain IotException with the parsed message.
    val err: IotException = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(operationInvocationCtx, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(operationInvocationCtx, wrappedCall, payload)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(operationInvocationCtx, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(operationInvocationCtx, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(operationInvocationCtx, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(operationInvocationCtx, wrappedCall, payload)
        else -> IotException(errorDetails.message)
    }

    // Every exception chosen above, mapped or fallback, gets the same wrapped response and parsed
    // details before it is thrown.
    err.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeDescribeStreamOperationBody(builder: DescribeStreamResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    
    val STREAMINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("streamInfo"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STREAMINFO_DESCRIPTOR)
    }

    // Reads top-level keys until findNextFieldIndex returns null. streamInfo is read as a nested
    // struct from the same deserializer, and any other key is skipped, so
    // {"streamInfo":{...},"other":1} fills only streamInfo. A body without streamInfo leaves the
    // builder unchanged.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                STREAMINFO_DESCRIPTOR.index -> builder.streamInfo = deserializeStreamInfoDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

}
