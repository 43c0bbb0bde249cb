/*
 * Holds both outcomes of the cardinality call. The error path re-attaches the payload to the
 * response, reads the restJson1 error code, builds the matching typed exception, attaches metadata
 * to it and throws. The success path reads the cardinality integer from the JSON body into the
 * response builder.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.GetCardinalityResponse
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

internal fun throwGetCardinalityError(context: ExecutionContext, call: HttpCall, payload: ByteArray?) : Nothing {
    // The payload has already been read off the call, so it is re-attached here and the copied
    // call is passed on; this way the exception deserializers and the metadata can still see the
    // body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed, a generic IotException wrapping the cause is thrown
    // instead; its metadata comes from the response alone, with no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        val baseException = IotException("Failed to parse response as 'restJson1' error", ex)
        baseException.setAseErrorMetadata(wrappedCall.response, null)
        throw baseException
    }
    // The code string selects the matching exception deserializer; for example,
    // "ThrottlingException" goes to ThrottlingExceptionDeserializer. Any code not listed falls
    // through to a base IotException that carries only the parsed message.
    val ex = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidAggregationException" -> InvalidAggregationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidQueryException" -> InvalidQueryExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "IndexNotReadyException" -> IndexNotReadyExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotException(errorDetails.message)
    }
    // Metadata is attached on both paths, the known codes and the fallback, before the exception
    // is thrown.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}
    
internal fun deserializeGetCardinalityOperationBody(builder: GetCardinalityResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    
    
        val CARDINALITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("cardinality"))
    
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CARDINALITY_DESCRIPTOR)
        }
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop reads keys until findNextFieldIndex returns null, which marks the end of the
        // object. Unknown keys are skipped, so {"cardinality":5,"extra":1} sets cardinality to 5
        // and ignores extra.
        loop@while(true) {
            when(findNextFieldIndex()) {
                CARDINALITY_DESCRIPTOR.index -> builder.cardinality = deserializeInt()
            null -> break@loop
            else -> skipValue()
            }
        }
    }
}
