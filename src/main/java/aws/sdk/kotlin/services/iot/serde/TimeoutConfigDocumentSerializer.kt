/*
 * Writes a TimeoutConfig as a JSON object whose only possible member is
 * inProgressTimeoutInMinutes, under the same key deserializeTimeoutConfigDocument reads.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.TimeoutConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeTimeoutConfigDocument(serializer: Serializer, input: TimeoutConfig) {
    val INPROGRESSTIMEOUTINMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("inProgressTimeoutInMinutes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INPROGRESSTIMEOUTINMINUTES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When the timeout is null, the struct is still written but with no members.
        input.inProgressTimeoutInMinutes?.let { field(INPROGRESSTIMEOUTINMINUTES_DESCRIPTOR, it) }
    }
}
