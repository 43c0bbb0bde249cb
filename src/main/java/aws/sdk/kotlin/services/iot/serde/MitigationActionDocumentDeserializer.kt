/*
 * Reads one struct into a MitigationAction, filling only mitigationActionParams. That field is
 * itself a nested struct parsed by deserializeMitigationActionParamsDocument, and every other key
 * is skipped.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.MitigationAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMitigationActionDocument(deserializer: Deserializer): MitigationAction {
    val builder = MitigationAction.Builder()
    val MITIGATIONACTIONPARAMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("mitigationActionParams"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MITIGATIONACTIONPARAMS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested reader receives the outer deserializer and consumes the whole
                // sub-object, so the loop resumes at the next key of this object.
                MITIGATIONACTIONPARAMS_DESCRIPTOR.index -> builder.mitigationActionParams = deserializeMitigationActionParamsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // An object without mitigationActionParams still builds, with that field left unassigned.
    builder.correctErrors()
    return builder.build()
}
