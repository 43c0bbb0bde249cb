/*
 * Turns a ListV2LoggingLevels HTTP response into either a thrown service exception or values on a
 * response builder. throwListV2LoggingLevelsError parses the restJson1 error code and dispatches
 * it to a per-code exception deserializer, here including NotConfiguredException.
 * deserializeListV2LoggingLevelsOperationBody reads logTargetConfigurations and nextToken from the
 * top-level JSON object. Both functions work only on their arguments and share no state.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.IotException
import aws.sdk.kotlin.services.iot.model.ListV2LoggingLevelsResponse
import aws.sdk.kotlin.services.iot.model.LogTargetConfiguration
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Every branch throws, so this never returns. The wrapped call holds the response rebuilt with the
 * payload through withPayload, and that call is what each typed deserializer receives.
 */
internal fun throwListV2LoggingLevelsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A failure to read the error shape is wrapped as the cause of a generic IotException. That
    // exception gets metadata from the response alone, because no error code or message exists.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val baseErr = IotException("Failed to parse response as 'restJson1' error", ex)
        baseErr.setAseErrorMetadata(wrappedCall.response)
        throw baseErr
    }

    // Dispatch is by exact code string. A code outside the four listed, for example
    // "ThrottlingException", becomes a plain IotException carrying the parsed message and error
    // metadata.
    when (errorDetails.code) {
        "InternalException" -> {
            val baseErr = InternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
            baseErr.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw baseErr
        }
        "ServiceUnavailableException" -> {
            val baseErr = ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
            baseErr.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw baseErr
        }
        "NotConfiguredException" -> {
            val baseErr = NotConfiguredExceptionDeserializer().deserialize(context, wrappedCall, payload)
            baseErr.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw baseErr
        }
        "InvalidRequestException" -> {
            val baseErr = InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
            baseErr.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw baseErr
        }
        else -> {
            val baseErr = IotException(errorDetails.message)
            baseErr.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw baseErr
        }
    }
}

/**
 * Writes only the keys the payload contains, so missing keys leave builder fields untouched.
 */
internal fun deserializeListV2LoggingLevelsOperationBody(builder: ListV2LoggingLevelsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val LOGTARGETCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("logTargetConfigurations"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    // The order of registration fixes each descriptor's index, which findNextFieldIndex returns
    // when the matching JSON key appears.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOGTARGETCONFIGURATIONS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys may arrive in any order. A null index ends the object, and unrecognised keys
            // are skipped instead of failing.
            when (findNextFieldIndex()) {
                LOGTARGETCONFIGURATIONS_DESCRIPTOR.index -> builder.logTargetConfigurations = deserializer.deserializeList(LOGTARGETCONFIGURATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<LogTargetConfiguration>()
                    while (hasNextElement()) {
                        // A null element inside logTargetConfigurations throws, so the built list
                        // never contains nulls. Each non-null element is parsed as a
                        // LogTargetConfiguration document.
                        if (nextHasValue()) {
                            val el0 = deserializeLogTargetConfigurationDocument(deserializer)
                            col0.add(el0)
                        } else throw DeserializationException("Invalid server response, missing required field from 'logTargetConfigurations'.")
                    }
                    col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
