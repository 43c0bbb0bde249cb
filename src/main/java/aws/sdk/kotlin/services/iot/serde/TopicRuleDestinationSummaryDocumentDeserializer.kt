/*
 * Reads one JSON object into a TopicRuleDestinationSummary by mapping each known key to a field
 * descriptor, then filling a builder from a loop inside deserializeStruct that dispatches on the
 * field index. Scalar fields are read directly. The three nested summary objects are passed to
 * their own document deserializers along with the same deserializer, so those functions read their
 * sub-objects from the current position. Keys that match no descriptor are skipped, and the
 * builder is corrected and built only after the object ends.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.TopicRuleDestinationStatus
import aws.sdk.kotlin.services.iot.model.TopicRuleDestinationSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeTopicRuleDestinationSummaryDocument(deserializer: Deserializer): TopicRuleDestinationSummary {
    val builder = TopicRuleDestinationSummary.Builder()
    // The descriptors are rebuilt on every call. Their JSON names must match the wire keys
    // exactly, because any other spelling falls to the skip branch and leaves that property unset.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val HTTPURLSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("httpUrlSummary"))
    val INFLUXDBSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("influxDBSummary"))
    val LASTUPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdatedAt"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusReason"))
    val VPCDESTINATIONSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("vpcDestinationSummary"))
    // Every field must be registered here, because findNextFieldIndex can only report the index of
    // a field that OBJ_DESCRIPTOR knows about.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(HTTPURLSUMMARY_DESCRIPTOR)
        field(INFLUXDBSUMMARY_DESCRIPTOR)
        field(LASTUPDATEDAT_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSREASON_DESCRIPTOR)
        field(VPCDESTINATIONSUMMARY_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Yields the index of the next recognised key, null once the object is exhausted, and
            // a non-matching value for keys handled by the else branch.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Both timestamps are read as epoch seconds, so a wire value of 1.5 means one and
                // a half seconds after the epoch.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                HTTPURLSUMMARY_DESCRIPTOR.index -> builder.httpUrlSummary = deserializeHttpUrlDestinationSummaryDocument(deserializer)
                INFLUXDBSUMMARY_DESCRIPTOR.index -> builder.influxDbSummary = deserializeInfluxDbDestinationSummaryDocument(deserializer)
                LASTUPDATEDAT_DESCRIPTOR.index -> builder.lastUpdatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The status arrives as a plain string and is converted by
                // TopicRuleDestinationStatus.fromValue, which decides how any unlisted value is
                // represented.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { TopicRuleDestinationStatus.fromValue(it) }
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = deserializeString()
                VPCDESTINATIONSUMMARY_DESCRIPTOR.index -> builder.vpcDestinationSummary = deserializeVpcDestinationSummaryDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop, when every key present in the object has been applied, and before
    // build.
    builder.correctErrors()
    return builder.build()
}
