/*
 * Reads a LogEventConfiguration from a JSON object key by key into a builder, turning the logLevel
 * string into a LogLevel. It builds the result after the object closes. It mirrors
 * serializeLogEventConfigurationDocument, which writes the same three keys.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.LogEventConfiguration
import aws.sdk.kotlin.services.iot.model.LogLevel
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun Deserializer.deserializeLogEventConfigurationDocument(): LogEventConfiguration {
    val builder = LogEventConfiguration.Builder()
    val EVENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("eventType"))
    val LOGDESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logDestination"))
    val LOGLEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("logLevel"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVENTTYPE_DESCRIPTOR)
        field(LOGDESTINATION_DESCRIPTOR)
        field(LOGLEVEL_DESCRIPTOR)
    }
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                EVENTTYPE_DESCRIPTOR.index -> builder.eventType = deserializeString()
                LOGDESTINATION_DESCRIPTOR.index -> builder.logDestination = deserializeString()
                // logLevel is declared with the Enum kind but arrives as a JSON string. It is
                // therefore read with deserializeString and mapped through LogLevel.fromValue, the
                // reverse of the value property that the serializer writes.
                LOGLEVEL_DESCRIPTOR.index -> builder.logLevel = deserializeString().let { LogLevel.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
