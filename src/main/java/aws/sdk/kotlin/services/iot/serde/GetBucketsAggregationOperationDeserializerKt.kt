/*
 * Holds both halves of buckets aggregation response handling: error mapping and success-body
 * reading. The error function first parses the rest JSON error details. It then picks a typed
 * exception deserializer by error code, which re-reads the same payload for its message, and
 * attaches metadata before throwing. The body function reads only the buckets list, passing each
 * element to the per-bucket document reader.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.Bucket
import aws.sdk.kotlin.services.iot.model.GetBucketsAggregationResponse
import aws.sdk.kotlin.services.iot.model.IotException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwGetBucketsAggregationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error envelope itself cannot be parsed, an IotException that wraps the cause is
    // thrown, with response metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw IotException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Maps the error code to a typed exception, and each branch gets wrappedCall so it can read
    // the payload again. A code not listed here, or a null code, falls to the else branch: a plain
    // IotException with the parsed message.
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

    // Metadata is set on whichever exception was chosen, typed or generic, just before it is
    // thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetBucketsAggregationOperationBody(builder: GetBucketsAggregationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val BUCKETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("buckets"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUCKETS_DESCRIPTOR)
    }

    // Unknown top-level keys are skipped, and a null from findNextFieldIndex ends the loop.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                BUCKETS_DESCRIPTOR.index -> builder.buckets = deserializer.deserializeList(BUCKETS_DESCRIPTOR) {
                    val col0 = mutableListOf<Bucket>()
                    while (hasNextElement()) {
                        // A null bucket entry fails the whole read rather than being dropped from
                        // the list.
                        val el0 = if (nextHasValue()) { deserializeBucketDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'buckets'.") }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
