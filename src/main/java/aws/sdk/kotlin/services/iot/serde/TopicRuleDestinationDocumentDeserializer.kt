/*
 * Reads a TopicRuleDestination from a JSON object. The object is read as a stream of keys: each
 * key is matched to a field descriptor, and its value goes into a builder. Nested property objects
 * go to their own deserializers, which read from the same deserializer. Once the object ends, the
 * builder is corrected and built.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.TopicRuleDestination
import aws.sdk.kotlin.services.iot.model.TopicRuleDestinationStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeTopicRuleDestinationDocument(deserializer: Deserializer): TopicRuleDestination {
    val builder = TopicRuleDestination.Builder()

    // Each descriptor gets an index when it is registered in OBJ_DESCRIPTOR below. The when
    // branches match findNextFieldIndex against these indexes, so a descriptor that is not
    // registered can never match.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val HTTPURLPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("httpUrlProperties"))
    val INFLUXDBPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("influxDBProperties"))
    val LASTUPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdatedAt"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusReason"))
    val VPCPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("vpcProperties"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(HTTPURLPROPERTIES_DESCRIPTOR)
        field(INFLUXDBPROPERTIES_DESCRIPTOR)
        field(LASTUPDATEDAT_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSREASON_DESCRIPTOR)
        field(VPCPROPERTIES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys can come in any order and any number. A field that appears twice keeps the last
        // value read.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Timestamps are read as epoch seconds, so a value like 1.5 becomes an Instant
                // half a second after the epoch's first second.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The nested deserializer reads the whole sub-object from the shared deserializer,
                // and the loop then continues with the next key of this object.
                HTTPURLPROPERTIES_DESCRIPTOR.index -> builder.httpUrlProperties = deserializeHttpUrlDestinationPropertiesDocument(deserializer)
                INFLUXDBPROPERTIES_DESCRIPTOR.index -> builder.influxDbProperties = deserializeInfluxDbDestinationPropertiesDocument(deserializer)
                LASTUPDATEDAT_DESCRIPTOR.index -> builder.lastUpdatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The raw string is mapped through TopicRuleDestinationStatus.fromValue, not
                // stored as a string.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { TopicRuleDestinationStatus.fromValue(it) }
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = deserializeString()
                VPCPROPERTIES_DESCRIPTOR.index -> builder.vpcProperties = deserializeVpcDestinationPropertiesDocument(deserializer)
                // A null index means the object has no more keys, which is the only way out of the
                // loop. Keys that are not registered fall to skipValue, so their values are
                // consumed and ignored.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs after all keys are read and before build, so whatever it changes on the builder shows
    // up in the returned object.
    builder.correctErrors()
    return builder.build()
}
