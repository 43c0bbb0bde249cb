/*
 * Turns the HTTP result of a ListFleetMetrics call into a ListFleetMetricsResponse, or throws when
 * the status is not a success. On success the JSON body is walked key by key to fill the response
 * builder. On failure the restJson1 error code picks one of five error deserializers, falling back
 * to IotException.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.FleetMetricNameAndArn
import aws.sdk.kotlin.services.iot.model.IotException
import aws.sdk.kotlin.services.iot.model.ListFleetMetricsResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ListFleetMetricsOperationDeserializer : HttpDeserializer.NonStreaming<ListFleetMetricsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListFleetMetricsResponse {
        val response = call.response
        // throwListFleetMetricsError returns Nothing, so a failed status leaves here by exception
        // and never reaches the builder.
        if (!response.status.isSuccess()) throwListFleetMetricsError(context, call, payload)

        val builder = ListFleetMetricsResponse.Builder()
        // A null payload yields a response with no fields filled rather than an error.
        if (payload != null) deserializeListFleetMetricsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwListFleetMetricsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the call, so the error deserializers and the metadata
    // step get the body bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the body cannot be parsed as a restJson1 error, an IotException with the parse failure as
    // its cause is thrown, with metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = IotException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // The code picks the exception type; e.g. "ThrottlingException" goes to
    // ThrottlingExceptionDeserializer, while any unlisted code becomes a plain IotException with
    // the parsed message.
    val ex = when (errorDetails.code) {
                "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
                "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
                "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
                "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
                "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotException(errorDetails.message)
    }

    // Metadata is set on the exception whichever branch built it, before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeListFleetMetricsOperationBody(builder: ListFleetMetricsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    // Each descriptor's index is what findNextFieldIndex returns below, tying each JSON key to a
    // branch.
    val FLEETMETRICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("fleetMetrics"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FLEETMETRICS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys may come in any order; unknown keys are skipped, and a null index ends the loop
            // at the end of the object.
            when (findNextFieldIndex()) {
                FLEETMETRICS_DESCRIPTOR.index -> {
                    builder.fleetMetrics = deserializer.deserializeList(FLEETMETRICS_DESCRIPTOR) {
                        val col0 = mutableListOf<FleetMetricNameAndArn>()
                        while (hasNextElement()) {
                            // A JSON null element inside fleetMetrics is rejected rather than
                            // stored in the list.
                            val el0 = if (nextHasValue()) deserializeFleetMetricNameAndArnDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'fleetMetrics'.")
                            col0.add(el0)
                        }
                        col0
                    }
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
