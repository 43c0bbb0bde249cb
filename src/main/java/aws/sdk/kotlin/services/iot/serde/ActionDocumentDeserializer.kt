/*
 * Reads an Action structure by matching each incoming JSON field name to one of ten struct-kind
 * descriptors. The nested value is handed to that type's own document deserializer, which reads
 * from the same deserializer, and the result lands on the matching Action.Builder property.
 * Unmatched fields are skipped, and the loop ends when findNextFieldIndex returns null.
 * correctErrors then runs on the builder before build produces the Action.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.Action
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeActionDocument(deserializer: Deserializer): Action {
    val builder = Action.Builder()
    // Each JSON name here must match the wire key exactly and be registered in OBJ_DESCRIPTOR
    // below, because the branches compare against these descriptors' indexes.
    val CLOUDWATCHALARM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("cloudwatchAlarm"))
    val CLOUDWATCHLOGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("cloudwatchLogs"))
    val DYNAMODB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dynamoDb"))
    val FIREHOSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("firehose"))
    val HTTP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("http"))
    val INFLUXDB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("influxDb"))
    val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("location"))
    val SALESFORCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("salesforce"))
    val SNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sns"))
    val SQS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sqs"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLOUDWATCHALARM_DESCRIPTOR)
        field(CLOUDWATCHLOGS_DESCRIPTOR)
        field(DYNAMODB_DESCRIPTOR)
        field(FIREHOSE_DESCRIPTOR)
        field(HTTP_DESCRIPTOR)
        field(INFLUXDB_DESCRIPTOR)
        field(LOCATION_DESCRIPTOR)
        field(SALESFORCE_DESCRIPTOR)
        field(SNS_DESCRIPTOR)
        field(SQS_DESCRIPTOR)
    }

    // A field repeated in the input is read again and overwrites the earlier builder value. A
    // field absent from the input leaves that builder property as Action.Builder() set it.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CLOUDWATCHALARM_DESCRIPTOR.index -> builder.cloudwatchAlarm = deserializeCloudwatchAlarmActionDocument(deserializer)
                CLOUDWATCHLOGS_DESCRIPTOR.index -> builder.cloudwatchLogs = deserializeCloudwatchLogsActionDocument(deserializer)
                DYNAMODB_DESCRIPTOR.index -> builder.dynamoDb = deserializeDynamoDbActionDocument(deserializer)
                FIREHOSE_DESCRIPTOR.index -> builder.firehose = deserializeFirehoseActionDocument(deserializer)
                HTTP_DESCRIPTOR.index -> builder.http = deserializeHttpActionDocument(deserializer)
                INFLUXDB_DESCRIPTOR.index -> builder.influxDb = deserializeInfluxDbActionDocument(deserializer)
                LOCATION_DESCRIPTOR.index -> builder.location = deserializeLocationActionDocument(deserializer)
                SALESFORCE_DESCRIPTOR.index -> builder.salesforce = deserializeSalesforceActionDocument(deserializer)
                SNS_DESCRIPTOR.index -> builder.sns = deserializeSnsActionDocument(deserializer)
                SQS_DESCRIPTOR.index -> builder.sqs = deserializeSqsActionDocument(deserializer)
                // null means no fields remain. Any other index not matched above belongs to no
                // descriptor, so its value is skipped and the next lookup starts past it.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
