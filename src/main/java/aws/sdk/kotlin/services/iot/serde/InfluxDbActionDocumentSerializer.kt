/*
 * Turns an InfluxDbAction model into a JSON object. Each member gets a field descriptor, and all
 * of them are registered in one object descriptor before the values are written inside
 * serializeStruct. Four string members are written on every call. The members organization, tags,
 * timestampUnit and batchConfig are written only when set, and batchConfig is passed to
 * serializeInfluxDbBatchConfigDocument to produce its nested object.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.InfluxDbAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun Serializer.serializeInfluxDbActionDocument(input: InfluxDbAction) {
    // Each descriptor pairs a serial kind with the JSON key it writes, and these same instances
    // must be passed to field below.
    val BATCHCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("batchConfig"))
    val DATABASENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("databaseName"))
    val DESTINATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("destinationArn"))
    val ORGANIZATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("organization"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val TABLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("tableName"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val TIMESTAMPUNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("timestampUnit"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BATCHCONFIG_DESCRIPTOR)
        field(DATABASENAME_DESCRIPTOR)
        field(DESTINATIONARN_DESCRIPTOR)
        field(ORGANIZATION_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(TABLENAME_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TIMESTAMPUNIT_DESCRIPTOR)
    }

    serializeStruct(OBJ_DESCRIPTOR) {
        // These four members are written with no null check, unlike the optional ones after them.
        field(DESTINATIONARN_DESCRIPTOR, input.destinationArn)
        field(ROLEARN_DESCRIPTOR, input.roleArn)
        field(DATABASENAME_DESCRIPTOR, input.databaseName)
        field(TABLENAME_DESCRIPTOR, input.tableName)
        input.organization?.let { field(ORGANIZATION_DESCRIPTOR, it) }
        // A null tags map leaves the key out entirely, while an empty map still writes an empty
        // object; for example a map of env to prod becomes "tags":{"env":"prod"}.
        if (input.tags != null) {
            mapField(TAGS_DESCRIPTOR) {
                for ((key, value) in input.tags) {
                    entry(key, value)
                }
            }
        }
        // The enum goes out as its value string, not as the Kotlin constant.
        input.timestampUnit?.let { field(TIMESTAMPUNIT_DESCRIPTOR, it.value) }
        // The nested config reuses the serializer from the batch config file, so its keys and null
        // rules are defined there.
        input.batchConfig?.let { field(BATCHCONFIG_DESCRIPTOR, it, Serializer::serializeInfluxDbBatchConfigDocument) }
    }
}
