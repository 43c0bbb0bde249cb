/*
 * Turns one JSON object from the deserializer into an OtaUpdateSummary by filling a builder field
 * by field and then building it. Three keys are recognised, any other key is skipped, and the keys
 * may arrive in any order.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.OtaUpdateSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeOtaUpdateSummaryDocument(deserializer: Deserializer): OtaUpdateSummary {
    val builder = OtaUpdateSummary.Builder()
    val objCreationDateDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationDate"))
    val objOtaUpdateArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("otaUpdateArn"))
    val objOtaUpdateIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("otaUpdateId"))
    // Registers the three field descriptors so that findNextFieldIndex can map a JSON key to the
    // matching descriptor's index.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(objCreationDateDescriptor)
        field(objOtaUpdateArnDescriptor)
        field(objOtaUpdateIdDescriptor)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                // EPOCH_SECONDS reads a number such as 90.5 as ninety and a half seconds after the
                // Unix epoch.
                objCreationDateDescriptor.index -> builder.creationDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                objOtaUpdateArnDescriptor.index -> builder.otaUpdateArn = deserializeString()
                objOtaUpdateIdDescriptor.index -> builder.otaUpdateId = deserializeString()
                null  -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the whole object has been consumed, just before build().
    builder.correctErrors()
    return builder.build()
}
