/*
 * Covers both outcomes of a CreateScheduledAudit call. throwCreateScheduledAuditError maps an
 * error code to one of four exception deserializers or a generic IotException, sets error metadata
 * and throws. deserializeCreateScheduledAuditOperationBody copies the fields of a successful JSON
 * body into the caller's builder.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.AuditFrequency
import aws.sdk.kotlin.services.iot.model.CreateScheduledAuditResponse
import aws.sdk.kotlin.services.iot.model.DayOfWeek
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

/**
 * Returns Nothing; it ends in one of two throws.
 */
internal fun throwCreateScheduledAuditError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Later steps use a copy of the call whose response is wrapped around the payload bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // When the error body or headers cannot be parsed, an IotException is thrown with the original
    // exception as its cause and its metadata set without error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw IotException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // The code is matched as an exact string, so "InvalidRequestException" goes to
    // InvalidRequestExceptionDeserializer; anything else, null included, becomes an IotException
    // carrying the parsed message.
    val ex = when (errorDetails.code) {
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotException(errorDetails.message)
    }

    // Metadata is set from the parsed details and the wrapped response before the throw.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fills the caller's builder from a success body and returns nothing.
 */
internal fun deserializeCreateScheduledAuditOperationBody(builder: CreateScheduledAuditResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DAYOFMONTH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dayOfMonth"))
    val DAYOFWEEK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("dayOfWeek"))
    val FREQUENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("frequency"))
    val SCHEDULEDAUDITARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("scheduledAuditArn"))
    val SCHEDULEDAUDITNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("scheduledAuditName"))
    val TARGETCHECKNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("targetCheckNames"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DAYOFMONTH_DESCRIPTOR)
        field(DAYOFWEEK_DESCRIPTOR)
        field(FREQUENCY_DESCRIPTOR)
        field(SCHEDULEDAUDITARN_DESCRIPTOR)
        field(SCHEDULEDAUDITNAME_DESCRIPTOR)
        field(TARGETCHECKNAMES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // dayOfMonth is kept as a string, not parsed as a number.
                DAYOFMONTH_DESCRIPTOR.index -> builder.dayOfMonth = deserializeString()
                // dayOfWeek and frequency arrive as strings and are mapped by their enum's
                // fromValue.
                DAYOFWEEK_DESCRIPTOR.index -> builder.dayOfWeek = DayOfWeek.fromValue(deserializeString())
                FREQUENCY_DESCRIPTOR.index -> builder.frequency = AuditFrequency.fromValue(deserializeString())
                SCHEDULEDAUDITARN_DESCRIPTOR.index -> builder.scheduledAuditArn = deserializeString()
                SCHEDULEDAUDITNAME_DESCRIPTOR.index -> builder.scheduledAuditName = deserializeString()
                // targetCheckNames keeps element order; a null element aborts with
                // DeserializationException instead of being dropped.
                TARGETCHECKNAMES_DESCRIPTOR.index -> builder.targetCheckNames = deserializer.deserializeList(TARGETCHECKNAMES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'targetCheckNames'.") }
                        col0.add(el0)
                    }
                    col0
                }
                // The loop ends when the structure closes; unrecognised keys are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
