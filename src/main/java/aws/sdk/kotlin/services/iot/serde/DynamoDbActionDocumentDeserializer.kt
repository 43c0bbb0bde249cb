/*
 * Builds a DynamoDbAction from one JSON object with up to ten members. These are the table name,
 * role ARN, operation and payload field, plus a hash key and a range key, each given as a field
 * name, a type and a value. The two key types are converted with DynamoKeyType.fromValue, and
 * every other member is a plain string. Each member is matched to its descriptor by index and
 * written to a builder. Unknown members are skipped, and the builder is built once the object
 * ends.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.DynamoDbAction
import aws.sdk.kotlin.services.iot.model.DynamoKeyType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDynamoDbActionDocument(deserializer: Deserializer): DynamoDbAction {
    val builder = DynamoDbAction.Builder()
    val HASHKEYFIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("hashKeyField"))
    // Both key types use the enum kind, but the loop reads them as strings and then converts them.
    val HASHKEYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("hashKeyType"))
    val HASHKEYVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("hashKeyValue"))
    val OPERATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operation"))
    val PAYLOADFIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("payloadField"))
    val RANGEKEYFIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("rangeKeyField"))
    val RANGEKEYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("rangeKeyType"))
    val RANGEKEYVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("rangeKeyValue"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val TABLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("tableName"))
    // Registration order here does not limit input order. The loop accepts the members in whatever
    // order the JSON lists them.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HASHKEYFIELD_DESCRIPTOR)
        field(HASHKEYTYPE_DESCRIPTOR)
        field(HASHKEYVALUE_DESCRIPTOR)
        field(OPERATION_DESCRIPTOR)
        field(PAYLOADFIELD_DESCRIPTOR)
        field(RANGEKEYFIELD_DESCRIPTOR)
        field(RANGEKEYTYPE_DESCRIPTOR)
        field(RANGEKEYVALUE_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(TABLENAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Example: for {"tableName":"t","extra":1,"hashKeyField":"id"}, the first pass sets
            // tableName, the second skips extra, the third sets hashKeyField, and the fourth gets
            // null and ends the loop. All the other properties stay unset.
            when (findNextFieldIndex()) {
                HASHKEYFIELD_DESCRIPTOR.index -> builder.hashKeyField = deserializeString()
                HASHKEYTYPE_DESCRIPTOR.index -> builder.hashKeyType = DynamoKeyType.fromValue(deserializeString())
                HASHKEYVALUE_DESCRIPTOR.index -> builder.hashKeyValue = deserializeString()
                OPERATION_DESCRIPTOR.index -> builder.operation = deserializeString()
                PAYLOADFIELD_DESCRIPTOR.index -> builder.payloadField = deserializeString()
                RANGEKEYFIELD_DESCRIPTOR.index -> builder.rangeKeyField = deserializeString()
                RANGEKEYTYPE_DESCRIPTOR.index -> builder.rangeKeyType = DynamoKeyType.fromValue(deserializeString())
                RANGEKEYVALUE_DESCRIPTOR.index -> builder.rangeKeyValue = deserializeString()
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                TABLENAME_DESCRIPTOR.index -> builder.tableName = deserializeString()
                // If a member appears twice, the later value overwrites the earlier one, because
                // each match simply assigns the builder property.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is applied to the builder as the loop left it, just before build creates the
    // returned action.
    builder.correctErrors()
    return builder.build()
}
