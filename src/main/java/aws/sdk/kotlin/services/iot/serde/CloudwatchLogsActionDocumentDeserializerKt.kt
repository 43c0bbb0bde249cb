/*
 * Reads a JSON object into a CloudwatchLogsAction, mapping one boolean key and two string keys
 * onto builder properties and skipping any other key before building the result.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.CloudwatchLogsAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeCloudwatchLogsActionDocument(deserializer: Deserializer): CloudwatchLogsAction {
    val builder = CloudwatchLogsAction.Builder()
    // batchMode is the one non-string field, so its descriptor uses SerialKind.Boolean and its
    // branch below reads with deserializeBoolean.
    val BATCHMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("batchMode"))
    val LOGGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroupName"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BATCHMODE_DESCRIPTOR)
        field(LOGGROUPNAME_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Example: {"roleArn":"r","extra":1} sets roleArn to "r", skips the value of extra,
            // then findNextFieldIndex returns null and the loop ends with batchMode and
            // logGroupName unset.
            when (findNextFieldIndex()) {
                BATCHMODE_DESCRIPTOR.index -> builder.batchMode = deserializeBoolean()
                LOGGROUPNAME_DESCRIPTOR.index -> builder.logGroupName = deserializeString()
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
        builder.correctErrors()
    }
    return builder.build()
}
