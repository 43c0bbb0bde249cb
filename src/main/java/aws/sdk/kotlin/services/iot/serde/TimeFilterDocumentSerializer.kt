/*
 * Writes a TimeFilter as a JSON object with optional after and before string members, in that
 * order.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.TimeFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeTimeFilterDocument(serializer: Serializer, input: TimeFilter) {
    val AFTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("after"))
    val BEFORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("before"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AFTER_DESCRIPTOR)
        field(BEFORE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null bound leaves its key out instead of writing a JSON null; for example, with after
        // set and before null, only the after key is written.
        input.after?.let { field(AFTER_DESCRIPTOR, it) }
        input.before?.let { field(BEFORE_DESCRIPTOR, it) }
    }
}
