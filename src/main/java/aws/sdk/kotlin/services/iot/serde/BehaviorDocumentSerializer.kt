/*
 * Writes a Behavior as a structure whose one possible field, criteria, is emitted through
 * serializeBehaviorCriteriaDocument.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.Behavior
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeBehaviorDocument(serializer: Serializer, input: Behavior) {
    val CRITERIA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("criteria"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CRITERIA_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null criteria is left out of the output rather than written as null, so a Behavior
        // with no criteria becomes an empty structure.
        input.criteria?.let { field(CRITERIA_DESCRIPTOR, it, ::serializeBehaviorCriteriaDocument) }
    }
}
