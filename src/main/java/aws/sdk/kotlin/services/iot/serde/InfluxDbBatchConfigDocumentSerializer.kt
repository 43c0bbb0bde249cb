/*
 * Writes an InfluxDbBatchConfig as a JSON object, mirroring deserializeInfluxDbBatchConfigDocument
 * by using the same four keys and serial kinds.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.InfluxDbBatchConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun Serializer.serializeInfluxDbBatchConfigDocument(input: InfluxDbBatchConfig) {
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

    serializeStruct(OBJ_DESCRIPTOR) {
        // The three integer limits are written only when set; for example, maxBatchSize = 100 with
        // the other two null writes just "maxBatchSize":100 from this group.
        input.maxBatchSize?.let { field(MAXBATCHSIZE_DESCRIPTOR, it) }
        input.maxBatchOpenMs?.let { field(MAXBATCHOPENMS_DESCRIPTOR, it) }
        input.maxBatchSizeBytes?.let { field(MAXBATCHSIZEBYTES_DESCRIPTOR, it) }
        // batchAcrossTopics has no null check and is written on every call, after the limits.
        field(BATCHACROSSTOPICS_DESCRIPTOR, input.batchAcrossTopics)
    }
}
