/*
 * Reads a JSON object into an InfluxDbBatchConfig. It declares one descriptor per known key, walks
 * the object's keys inside deserializeStruct and stores each recognised value in a builder. The
 * result is built once the object ends.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.InfluxDbBatchConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun Deserializer.deserializeInfluxDbBatchConfigDocument(): InfluxDbBatchConfig {
    val builder = InfluxDbBatchConfig.Builder()

    val BATCHACROSSTOPICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("batchAcrossTopics"))
    val MAXBATCHOPENMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxBatchOpenMs"))
    val MAXBATCHSIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxBatchSize"))
    val MAXBATCHSIZEBYTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxBatchSizeBytes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BATCHACROSSTOPICS_DESCRIPTOR)
        field(MAXBATCHOPENMS_DESCRIPTOR)
        field(MAXBATCHSIZE_DESCRIPTOR)
        field(MAXBATCHSIZEBYTES_DESCRIPTOR)
    }

    deserializeStruct(OBJ_DESCRIPTOR) {
                loop@ while(true) {
            // findNextFieldIndex returns the matching descriptor's index, returns null at the end
            // of the object, and returns some other value for an unknown key, which skipValue
            // passes over. A repeated key overwrites the earlier builder value, and an absent key
            // leaves that builder member untouched.
            when (findNextFieldIndex()) {
                BATCHACROSSTOPICS_DESCRIPTOR.index -> builder.batchAcrossTopics = deserializeBoolean()
                MAXBATCHOPENMS_DESCRIPTOR.index -> builder.maxBatchOpenMs = deserializeInt()
                MAXBATCHSIZE_DESCRIPTOR.index -> builder.maxBatchSize = deserializeInt()
                MAXBATCHSIZEBYTES_DESCRIPTOR.index -> builder.maxBatchSizeBytes = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs only after every key has been read and before build, so it sees the
    // complete builder state.
    builder.correctErrors()
    return builder.build()
}
