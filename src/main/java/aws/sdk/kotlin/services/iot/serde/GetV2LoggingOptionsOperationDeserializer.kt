/*
 * Reads a GetV2LoggingOptions HTTP response. A success status leads to the JSON body filling a
 * GetV2LoggingOptionsResponse builder, and any other status goes to throwGetV2LoggingOptionsError.
 * The error path parses the restJson1 code. It throws a typed exception for InternalException,
 * ServiceUnavailableException or NotConfiguredException, and otherwise a generic IotException with
 * the server's message. Each exception carries the wrapped response and, when parsing worked, the
 * error details. The body reader keeps four top-level keys, turns defaultLogLevel into a LogLevel
 * and reads eventConfigurations element by element.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.GetV2LoggingOptionsResponse
import aws.sdk.kotlin.services.iot.model.IotException
import aws.sdk.kotlin.services.iot.model.LogEventConfiguration
import aws.sdk.kotlin.services.iot.model.LogLevel
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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

internal class GetV2LoggingOptionsOperationDeserializer : HttpDeserializer.NonStreaming<GetV2LoggingOptionsResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): GetV2LoggingOptionsResponse {
        if (!call.response.status.isSuccess()) {
            // This call never returns, so the building below happens only for success statuses.
            throwGetV2LoggingOptionsError(context, call, payload)
        }
        val builder = GetV2LoggingOptionsResponse.Builder()
        // A null payload leaves every field unset before correctErrors and build run.
        if (payload != null) {
            deserializeGetV2LoggingOptionsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetV2LoggingOptionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is reattached so the typed deserializers and the metadata see the body that was
    // already consumed.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A failure to parse the error shape becomes an IotException that keeps the cause and has
        // null error details.
        throw IotException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Unlike the GetTopicRule error paths, this set includes NotConfiguredException and lacks
    // UnauthorizedException and InvalidRequestException. Unmatched codes, those two included, fall
    // through to the generic exception.
    when (errorDetails.code) {
        "InternalException" -> {
            val deserializer = InternalExceptionDeserializer()
            throw deserializer.deserialize(context, wrappedCall, payload).also {
                setAseErrorMetadata(it, wrappedResponse, errorDetails)
            }
        }
        "ServiceUnavailableException" -> {
            val deserializer = ServiceUnavailableExceptionDeserializer()
            throw deserializer.deserialize(context, wrappedCall, payload).also {
                setAseErrorMetadata(it, wrappedResponse, errorDetails)
            }
        }
        "NotConfiguredException" -> {
            val deserializer = NotConfiguredExceptionDeserializer()
            throw deserializer.deserialize(context, wrappedCall, payload).also {
                setAseErrorMetadata(it, wrappedResponse, errorDetails)
            }
        }
    }

    // Reached only for unlisted codes; the message comes from the parsed error details.
    val ex = IotException(errorDetails.message)
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)

    throw ex
}

internal fun deserializeGetV2LoggingOptionsOperationBody(builder: GetV2LoggingOptionsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DEFAULTLOGLEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("defaultLogLevel"))
    val DISABLEALLLOGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("disableAllLogs"))
    val EVENTCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("eventConfigurations"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEFAULTLOGLEVEL_DESCRIPTOR)
        field(DISABLEALLLOGS_DESCRIPTOR)
        field(EVENTCONFIGURATIONS_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The enum is read as a JSON string and mapped through LogLevel.fromValue.
                DEFAULTLOGLEVEL_DESCRIPTOR.index -> builder.defaultLogLevel = LogLevel.fromValue(deserializeString())
                DISABLEALLLOGS_DESCRIPTOR.index -> builder.disableAllLogs = deserializeBoolean()
                // Elements are gathered in order. A JSON null inside the array aborts the whole
                // read with DeserializationException, so an array like [{...}, null] fails rather
                // than dropping the null.
                EVENTCONFIGURATIONS_DESCRIPTOR.index -> builder.eventConfigurations = deserializer.deserializeList(EVENTCONFIGURATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<LogEventConfiguration>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'eventConfigurations'.")
                        }
                        val el0 = deserializer.deserializeLogEventConfigurationDocument()
                        col0.add(el0)
                    }
                    col0
                }
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                // The end of the object stops the loop; unknown keys are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
