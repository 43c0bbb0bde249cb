/*
 * Turns the HTTP response of the IoT GetStatistics call into either a GetStatisticsResponse or a
 * thrown exception. The deserializer class checks the status first: on any non-success status,
 * control goes to throwGetStatisticsError and never comes back. On success,
 * deserializeGetStatisticsOperationBody fills a builder from the JSON body, and the builder is
 * then corrected and built.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.GetStatisticsResponse
import aws.sdk.kotlin.services.iot.model.IotException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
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

internal class GetStatisticsOperationDeserializer : HttpDeserializer.NonStreaming<GetStatisticsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetStatisticsResponse {
        val response = call.response
        // A failed status never reaches the builder, because throwGetStatisticsError returns
        // Nothing and always throws.
        if (!response.status.isSuccess()) {
            throwGetStatisticsError(context, call, payload)
        }

        val builder = GetStatisticsResponse.Builder()
        // A null payload is not an error: the builder stays empty and still goes through
        // correctErrors and build.
        if (payload != null) {
            deserializeGetStatisticsOperationBody(builder, payload)
        }

        // This runs on every success path, so a response with no body is corrected the same way as
        // a parsed one.
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwGetStatisticsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload bytes already read, so the per-error
    // deserializers and the error metadata can read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the body is not a readable restJson1 error, the parse failure becomes the cause of a
        // generic IotException, whose metadata is set with null error details.
        throw IotException("Failed to parse response as 'restJson1' error", ex).apply { setAseErrorMetadata(wrappedCall.response, null) }
    }

    // Map the error code to its modeled exception, falling back to the generic service exception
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
    // Metadata is attached from the wrapped response whichever branch produced the exception,
    // including the fallback for unknown codes.
    ex.setAseErrorMetadata(wrappedCall.response, errorDetails)
    throw ex
}

private fun deserializeGetStatisticsOperationBody(builder: GetStatisticsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are built on each call, and the field index compared in the loop below comes
    // from registering this descriptor in OBJ_DESCRIPTOR.
    val STATISTICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("statistics"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATISTICS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop reads keys until findNextFieldIndex returns null at the end of the object, and
        // any key it does not know is skipped. For example, {"statistics":{...},"other":1} sets
        // statistics and ignores other.
        loop@while (true) {
            when (findNextFieldIndex()) {
                STATISTICS_DESCRIPTOR.index -> builder.statistics = deserializeStatisticsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
