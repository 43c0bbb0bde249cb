/*
 * Writes a LogEventConfiguration as a JSON object with eventType first, then logLevel and
 * logDestination when they are set.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.LogEventConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun Serializer.serializeLogEventConfigurationDocument(input: LogEventConfiguration) {
    val EVENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("eventType"))
    val LOGDESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logDestination"))
    val LOGLEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("logLevel"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVENTTYPE_DESCRIPTOR)
        field(LOGDESTINATION_DESCRIPTOR)
        field(LOGLEVEL_DESCRIPTOR)
    }
    // Keys are written in call order. The deserializer matches keys by name, so this order may
    // differ from the descriptor list.
    serializeStruct(OBJ_DESCRIPTOR) {
        field(EVENTTYPE_DESCRIPTOR, input.eventType)
        // The level is written as its value string, which the deserializer maps back with
        // LogLevel.fromValue. A null level or destination leaves its key out.
        input.logLevel?.let { field(LOGLEVEL_DESCRIPTOR, it.value) }
        input.logDestination?.let { field(LOGDESTINATION_DESCRIPTOR, it) }
    }
}
