/*
 * Reads an ImplicitDeny object whose only kept key, policies, is a JSON array of Policy objects
 * passed one at a time to deserializePolicyDocument. Other keys are skipped, and the builder goes
 * through correctErrors before build.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.ImplicitDeny
import aws.sdk.kotlin.services.iot.model.Policy
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeImplicitDenyDocument(deserializer: Deserializer): ImplicitDeny {
    val builder = ImplicitDeny.Builder()
    val POLICIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("policies"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(POLICIES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // A new list is built for each policies key and assigned whole, so a repeated key
                // replaces the earlier list rather than adding to it, and an empty array gives an
                // empty list.
                POLICIES_DESCRIPTOR.index -> builder.policies = deserializer.deserializeList(POLICIES_DESCRIPTOR) {
                    val col0 = mutableListOf<Policy>()
                    while(hasNextElement()) {
                        // A null entry, as in [null], stops the whole read with
                        // DeserializationException instead of being dropped.
                        val el0 = if (nextHasValue()) deserializePolicyDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'policies'.")
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
