/*
 * Reads a JSON object into a FleetMetricNameAndArn. It pulls field indexes from the deserializer
 * one at a time and stores each recognised string on a builder, which is finished once the object
 * ends.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.FleetMetricNameAndArn
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeFleetMetricNameAndArnDocument(deserializer: Deserializer): FleetMetricNameAndArn {
    val builder = FleetMetricNameAndArn.Builder()
    val METRICARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("metricArn"))
    val METRICNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("metricName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(METRICARN_DESCRIPTOR)
        field(METRICNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the object, which ends the loop. Keys
        // other than metricArn and metricName go to skipValue, so their values are consumed
        // without stopping the read.
        loop@while (true) {
            when (findNextFieldIndex()) {
                METRICARN_DESCRIPTOR.index -> builder.metricArn = deserializeString()
                METRICNAME_DESCRIPTOR.index -> builder.metricName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder is finished only after every field has been read, so the two keys may arrive in
    // either order.
    builder.correctErrors()
    return builder.build()
}
