/*
 * Reads one struct into PublishFindingToSnsParams, keeping only the topicArn string and skipping
 * any other key until the object ends.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.PublishFindingToSnsParams
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePublishFindingToSnsParamsDocument(deserializer: Deserializer): PublishFindingToSnsParams {
    val builder = PublishFindingToSnsParams.Builder()
    val TOPICARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("topicArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TOPICARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // If topicArn appears more than once, the later value overwrites the earlier one
                // in the builder.
                TOPICARN_DESCRIPTOR.index -> builder.topicArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // If the object has no topicArn key, the builder's field is never assigned before
    // correctErrors and build run.
    builder.correctErrors()
    return builder.build()
}
