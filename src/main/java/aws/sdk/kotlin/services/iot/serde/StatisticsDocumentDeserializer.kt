/*
 * Reads a Statistics value from a structured document into Statistics.Builder, mapping eight keys
 * to builder properties. The descriptors are rebuilt on every call. The struct loop dispatches on
 * each key's descriptor index until the object ends, after which correctErrors runs and build
 * produces the result.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.Statistics
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeStatisticsDocument(deserializer: Deserializer): Statistics {
    val builder = Statistics.Builder()
    val AVERAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("average"))
    // count is the only integer field and is read with deserializeInt; the other seven fields use
    // deserializeDouble.
    val COUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("count"))
    val MAXIMUM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("maximum"))
    val MINIMUM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("minimum"))
    val STDDEVIATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("stdDeviation"))
    val SUM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("sum"))
    val SUMOFSQUARES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("sumOfSquares"))
    val VARIANCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("variance"))
    val OBJ_DESCRIPTOR_0 = SdkObjectDescriptor.build {
        field(AVERAGE_DESCRIPTOR)
        field(COUNT_DESCRIPTOR)
        field(MAXIMUM_DESCRIPTOR)
        field(MINIMUM_DESCRIPTOR)
        field(STDDEVIATION_DESCRIPTOR)
        field(SUM_DESCRIPTOR)
        field(SUMOFSQUARES_DESCRIPTOR)
        field(VARIANCE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR_0) {
        loop@while (true) {
            // For input {"count":3,"average":2.5,"extra":1}, the loop sets count to 3 and average
            // to 2.5 and skips extra via skipValue. It leaves maximum, minimum, stdDeviation, sum,
            // sumOfSquares and variance as the builder had them.
            when (findNextFieldIndex()) {
                AVERAGE_DESCRIPTOR.index -> builder.average = deserializeDouble()
                COUNT_DESCRIPTOR.index -> builder.count = deserializeInt()
                MAXIMUM_DESCRIPTOR.index -> builder.maximum = deserializeDouble()
                MINIMUM_DESCRIPTOR.index -> builder.minimum = deserializeDouble()
                STDDEVIATION_DESCRIPTOR.index -> builder.stdDeviation = deserializeDouble()
                SUM_DESCRIPTOR.index -> builder.sum = deserializeDouble()
                SUMOFSQUARES_DESCRIPTOR.index -> builder.sumOfSquares = deserializeDouble()
                VARIANCE_DESCRIPTOR.index -> builder.variance = deserializeDouble()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after the loop so that it sees every parsed value before build is called.
    builder.correctErrors()
    return builder.build()
}
