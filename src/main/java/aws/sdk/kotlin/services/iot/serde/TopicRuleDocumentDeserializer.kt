/*
 * Reads one JSON object into a TopicRule by mapping each known key, through a field descriptor and
 * a when dispatch inside deserializeStruct, to a builder property. The actions key holds a JSON
 * array whose elements are each decoded as Action documents, while errorAction is a single object
 * decoded by the same Action deserializer. Unknown keys are skipped. A null element inside actions
 * aborts the whole read with an exception.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.Action
import aws.sdk.kotlin.services.iot.model.TopicRule
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeTopicRuleDocument(deserializer: Deserializer): TopicRule {
    val builder = TopicRule.Builder()
    // ACTIONS_DESCRIPTOR is also passed to deserializeList, so the same descriptor describes both
    // the struct field and the list it opens.
    val ACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("actions"))
    val AWSIOTSQLVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("awsIotSqlVersion"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val ERRORACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("errorAction"))
    val RULEDISABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("ruleDisabled"))
    val RULENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ruleName"))
    val SQL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sql"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIONS_DESCRIPTOR)
        field(AWSIOTSQLVERSION_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ERRORACTION_DESCRIPTOR)
        field(RULEDISABLED_DESCRIPTOR)
        field(RULENAME_DESCRIPTOR)
        field(SQL_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A new list is collected each time the key appears, so an empty array yields an
                // empty list rather than leaving actions unset. If the key appears twice, the
                // later array replaces the earlier one.
                ACTIONS_DESCRIPTOR.index -> builder.actions = deserializer.deserializeList(ACTIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<Action>()
                        while (hasNextElement()) {
                            // nextHasValue is false for a JSON null element, and such an element
                            // is never stored. For input like [{...}, null], the first action is
                            // decoded and the second raises DeserializationException.
                            val el0 = if (nextHasValue()) {
                                deserializeActionDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'actions'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                AWSIOTSQLVERSION_DESCRIPTOR.index -> builder.awsIotSqlVersion = deserializeString()
                // createdAt is read as epoch seconds, the same format the destination summary
                // reader uses.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ERRORACTION_DESCRIPTOR.index -> builder.errorAction = deserializeActionDocument(deserializer)
                // If the ruleDisabled key is absent, this branch never runs and the builder
                // property keeps its initial value.
                RULEDISABLED_DESCRIPTOR.index -> builder.ruleDisabled = deserializeBoolean()
                RULENAME_DESCRIPTOR.index -> builder.ruleName = deserializeString()
                SQL_DESCRIPTOR.index -> builder.sql = deserializeString()
                // A null index marks the end of the object. Keys with no matching descriptor go to
                // skipValue, so extra fields do not stop the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only once the loop has consumed the whole object, so it sees every field that was
    // present.
    builder.correctErrors()
    return builder.build()
}
