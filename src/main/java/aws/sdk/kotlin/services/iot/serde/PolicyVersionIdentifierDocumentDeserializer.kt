/*
 * Reads a JSON object into a PolicyVersionIdentifier by scanning its keys one at a time and
 * filling a builder, so the keys may arrive in any order. Only policyName and policyVersionId are
 * kept; any other key is skipped, and a key that is absent leaves its property unset.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.PolicyVersionIdentifier
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePolicyVersionIdentifierDocument(deserializer: Deserializer): PolicyVersionIdentifier {
    val builder = PolicyVersionIdentifier.Builder()
    val POLICYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("policyName"))
    val POLICYVERSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("policyVersionId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(POLICYNAME_DESCRIPTOR)
        field(POLICYVERSIONID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null at the end of the object; an
        // unrecognised key such as "extra" has its value skipped so the next key can still be
        // read.
        loop@while (true) {
            when (findNextFieldIndex()) {
                POLICYNAME_DESCRIPTOR.index -> builder.policyName = deserializeString()
                POLICYVERSIONID_DESCRIPTOR.index -> builder.policyVersionId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
        // Runs inside the struct block, after every key has been read and before build produces
        // the result.
        builder.correctErrors()
    }

    return builder.build()
}
