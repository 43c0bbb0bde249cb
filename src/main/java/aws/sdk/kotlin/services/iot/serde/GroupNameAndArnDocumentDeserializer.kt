/*
 * Reads one JSON object into a GroupNameAndArn. The groupArn and groupName keys are matched to
 * field descriptors inside a loop that runs until no fields remain, and then the builder is
 * finalized.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.GroupNameAndArn
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeGroupNameAndArnDocument(deserializer: Deserializer): GroupNameAndArn {
    val returnValue = GroupNameAndArn.Builder()
    val GROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("groupArn"))
    val GROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("groupName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GROUPARN_DESCRIPTOR)
        field(GROUPNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Unknown keys are skipped rather than failing. A key that appears twice overwrites
            // the earlier value, and a key that is absent leaves that property as the builder
            // holds it.
            when (findNextFieldIndex()) {
                GROUPARN_DESCRIPTOR.index -> returnValue.groupArn = deserializeString()
                GROUPNAME_DESCRIPTOR.index -> returnValue.groupName = deserializeString()
                null -> break@loop
                else -> skipValue()
                   }
        }
    }
    // This runs after the loop, so it sees every value the loop has set, and it runs before build
    // produces the result.
    returnValue.correctErrors()
    return returnValue.build()
}
