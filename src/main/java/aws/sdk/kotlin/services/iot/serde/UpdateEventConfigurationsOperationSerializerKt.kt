/*
 * Writes the event-configurations update request as a JSON object holding one map, with each
 * entry's value serialized by serializeConfigurationDocument.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.UpdateEventConfigurationsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeUpdateEventConfigurationsOperationBody(context: ExecutionContext, input: UpdateEventConfigurationsRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()
    val EVENTCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("eventConfigurations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVENTCONFIGURATIONS_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null map leaves the key out entirely, giving {}, while an empty map writes
        // "eventConfigurations":{}.
        input.eventConfigurations?.let { it1 ->
            mapField(EVENTCONFIGURATIONS_DESCRIPTOR) {
                for ((key1, value1) in it1) {
                    // Keys are written as their value strings. Each value is wrapped with
                    // asSdkSerializable, so the map serializer calls
                    // serializeConfigurationDocument for it.
                    entry(key1.value, value1.asSdkSerializable(::serializeConfigurationDocument))
                }
            }
        }
    }.endStruct()
    return serializer.toByteArray()
}
