/*
 * Reads one JSON object into a Bucket by matching the count and keyValue keys to their
 * descriptors, skipping any other key, then passing the builder through correctErrors and building
 * it.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.Bucket
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeBucketDocument(deserializer: Deserializer): Bucket {
    val builder = Bucket.Builder()
    val COUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("count"))
    val KEYVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("keyValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COUNT_DESCRIPTOR)
        field(KEYVALUE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // The two keys may come in either order, and a repeated key overwrites the earlier
                // value, so the last one wins.
                COUNT_DESCRIPTOR.index -> builder.count = deserializeInt()
                KEYVALUE_DESCRIPTOR.index -> builder.keyValue = deserializeString()
                // A null index marks the end of the object; an object with neither key leaves both
                // builder fields unassigned before correctErrors runs.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
