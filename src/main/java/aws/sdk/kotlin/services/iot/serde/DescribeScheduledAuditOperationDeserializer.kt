/*
 * Turns a describe-scheduled-audit HTTP result into a DescribeScheduledAuditResponse or a thrown
 * IotException. The deserializer class checks the status first. Only on success does it pass the
 * optional body to deserializeDescribeScheduledAuditOperationBody, which copies six known JSON
 * fields into the builder. On failure, throwDescribeScheduledAuditError parses the error code,
 * chooses a matching exception deserializer if one exists, attaches metadata and throws.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.AuditFrequency
import aws.sdk.kotlin.services.iot.model.DayOfWeek
import aws.sdk.kotlin.services.iot.model.DescribeScheduledAuditResponse
import aws.sdk.kotlin.services.iot.model.IotException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class DescribeScheduledAuditOperationDeserializer : HttpDeserializer.NonStreaming<DescribeScheduledAuditResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeScheduledAuditResponse {
        // throwDescribeScheduledAuditError returns Nothing, so the builder code below runs only
        // for successful statuses.
        if (!call.response.status.isSuccess()) throwDescribeScheduledAuditError(context, call, payload)
        val builder = DescribeScheduledAuditResponse.Builder()
        // A missing body leaves every field unset, and correctErrors still runs on the builder
        // before build.
        payload?.let { deserializeDescribeScheduledAuditOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDescribeScheduledAuditError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Rebuilding the response around the already-read payload lets the chosen deserializer read
    // the error body again from these bytes.
    val wrappedResponse: HttpResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A body that is not a restJson1 error still surfaces as an IotException, with the parse
        // failure as its cause and null error details.
        val baseException = IotException("Failed to parse response as 'restJson1' error", ex)
        baseException.setAseErrorMetadata(wrappedCall.response, null)
        throw baseException
    }
    // Only the deserializer is chosen here. Four codes have one, and any other code gives null, so
    // the generic exception below is used.
    val errorDeserializer: HttpDeserializer.NonStreaming<*>? = when (errorDetails.code) {
        "InternalFailureException" -> InternalFailureExceptionDeserializer()
        "ThrottlingException" -> ThrottlingExceptionDeserializer()
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer()
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer()
        else -> null
    }
    if (errorDeserializer != null) {
        // The deserializer is typed with a star projection, so its result has no known type at
        // compile time. It must be cast to IotException before metadata can be attached and it can
        // be thrown.
        val ex = errorDeserializer.deserialize(context, wrappedCall, payload) as IotException
        ex.setAseErrorMetadata(wrappedResponse, errorDetails)
        throw ex
    }
    // This is the fallback for unmapped codes. The exception carries only the parsed message but
    // still gets the same metadata as in the mapped case.
    val sdkBaseException = IotException(errorDetails.message)
    sdkBaseException.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw sdkBaseException
}

internal fun deserializeDescribeScheduledAuditOperationBody(builder: DescribeScheduledAuditResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DayOfMonthDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dayOfMonth"))
    val DayOfWeekDesc = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("dayOfWeek"))
    val FrequencyDesc = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("frequency"))
    val ScheduledAuditArnDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("scheduledAuditArn"))
    val ScheduledAuditNameDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("scheduledAuditName"))
    val TargetCheckNamesDesc = SdkFieldDescriptor(SerialKind.List, JsonSerialName("targetCheckNames"))

    val objDescriptor = SdkObjectDescriptor.build {
        field(DayOfMonthDesc)
        field(DayOfWeekDesc)
        field(FrequencyDesc)
        field(ScheduledAuditArnDesc)
        field(ScheduledAuditNameDesc)
        field(TargetCheckNamesDesc)
    }

    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DayOfMonthDesc.index -> builder.dayOfMonth = deserializeString()
                // Enum fields arrive as plain JSON strings, and the string is handed to the enum's
                // fromValue.
                DayOfWeekDesc.index -> builder.dayOfWeek = DayOfWeek.fromValue(deserializeString())
                FrequencyDesc.index -> builder.frequency = AuditFrequency.fromValue(deserializeString())
                ScheduledAuditArnDesc.index -> builder.scheduledAuditArn = deserializeString()
                ScheduledAuditNameDesc.index -> builder.scheduledAuditName = deserializeString()
                // An empty JSON array gives an empty list, while an absent key leaves
                // targetCheckNames unset.
                TargetCheckNamesDesc.index -> builder.targetCheckNames =
                    deserializer.deserializeList(TargetCheckNamesDesc) {
                        val list0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // Elements must not be JSON null. For ["a", null] the first element is
                            // added, then the second throws DeserializationException and the
                            // partial list is discarded.
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'targetCheckNames'.")
                            }

                            list0.add(el0)
                        }
                        list0
                    }
                // The loop ends only when findNextFieldIndex reports that the object is finished.
                // Unknown keys are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
