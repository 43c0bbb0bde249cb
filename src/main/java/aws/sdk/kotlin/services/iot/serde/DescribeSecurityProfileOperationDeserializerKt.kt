/*
 * Handles both outcomes of the describe-security-profile call. The throw function parses a REST
 * JSON error, maps its code to one of five typed exceptions or a generic IotException, then adds
 * metadata and throws. The body function reads a success payload into the response builder,
 * covering strings, a long, two epoch-second timestamps, a nested struct, three lists and an
 * enum-keyed map. Nested values are read by their own document functions from the same
 * deserializer.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.AlertTarget
import aws.sdk.kotlin.services.iot.model.AlertTargetType
import aws.sdk.kotlin.services.iot.model.Behavior
import aws.sdk.kotlin.services.iot.model.DescribeSecurityProfileResponse
import aws.sdk.kotlin.services.iot.model.IotException
import aws.sdk.kotlin.services.iot.model.MetricToRetain
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun throwDescribeSecurityProfileError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload goes back onto the response so that the chosen deserializer and the metadata
    // step can read the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An unparseable error body becomes IotException with the parse failure as cause and null
        // details.
        throw IotException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // VersionConflictException is the one code here beyond the common five families; any other
    // unlisted code becomes a generic IotException.
    val ex = when (errorDetails.code) {
        "VersionConflictException" -> VersionConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotException(errorDetails.message)
    }

    // Metadata is attached to whichever exception was chosen, and then that exception is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribeSecurityProfileOperationBody(builder: DescribeSecurityProfileResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ADDITIONALMETRICSTORETAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("additionalMetricsToRetain"))
    val ADDITIONALMETRICSTORETAINV2_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("additionalMetricsToRetainV2"))
    val ALERTTARGETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("alertTargets"))
    val BEHAVIORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("behaviors"))
    val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationDate"))
    val LASTMODIFIEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastModifiedDate"))
    val METRICSEXPORTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("metricsExportConfig"))
    val SECURITYPROFILEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("securityProfileArn"))
    val SECURITYPROFILEDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("securityProfileDescription"))
    val SECURITYPROFILENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("securityProfileName"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("version"))
    // Each field's index comes from its position in this builder. The when branches below compare
    // against those indexes, so a field is routed to the wrong property only if its descriptor is
    // registered under another name.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALMETRICSTORETAIN_DESCRIPTOR)
        field(ADDITIONALMETRICSTORETAINV2_DESCRIPTOR)
        field(ALERTTARGETS_DESCRIPTOR)
        field(BEHAVIORS_DESCRIPTOR)
        field(CREATIONDATE_DESCRIPTOR)
        field(LASTMODIFIEDDATE_DESCRIPTOR)
        field(METRICSEXPORTCONFIG_DESCRIPTOR)
        field(SECURITYPROFILEARN_DESCRIPTOR)
        field(SECURITYPROFILEDESCRIPTION_DESCRIPTOR)
        field(SECURITYPROFILENAME_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Fields are read in payload order, not in descriptor order. Unknown keys are skipped,
            // and a null index ends the object.
            when (findNextFieldIndex()) {
                ADDITIONALMETRICSTORETAIN_DESCRIPTOR.index -> builder.additionalMetricsToRetain = deserializer.deserializeList(ADDITIONALMETRICSTORETAIN_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null entry in the metric name array throws rather than being dropped.
                        // For example, ["a", null] fails the whole response.
                        val el0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'additionalMetricsToRetain'.") }
                        col0.add(el0)
                    }
                    col0
                }
                ADDITIONALMETRICSTORETAINV2_DESCRIPTOR.index -> builder.additionalMetricsToRetainV2 = deserializer.deserializeList(ADDITIONALMETRICSTORETAINV2_DESCRIPTOR) {
                    val col0 = mutableListOf<MetricToRetain>()
                    while (hasNextElement()) {
                        // Each element is a nested object read by its own document function from
                        // the shared deserializer. A null element is rejected as in the string
                        // list.
                        val el0 = if (nextHasValue()) { deserializeMetricToRetainDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'additionalMetricsToRetainV2'.") }
                        col0.add(el0)
                    }
                    col0
                }
                ALERTTARGETS_DESCRIPTOR.index -> builder.alertTargets = deserializer.deserializeMap(ALERTTARGETS_DESCRIPTOR) {
                    val col0 = mutableMapOf<AlertTargetType, AlertTarget>()
                    while (hasNextEntry()) {
                        // The map key string is turned into an AlertTargetType through fromValue,
                        // which mirrors the request serializer writing keys through key.value.
                        val k0 = AlertTargetType.fromValue(key())
                        val v0 = if (nextHasValue()) { deserializeAlertTargetDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'alertTargets'.") }
                        // If a key repeats, the later value replaces the earlier one in the map,
                        // since assignment by key overwrites.
                        col0[k0] = v0
                    }
                    col0
                }
                BEHAVIORS_DESCRIPTOR.index -> builder.behaviors = deserializer.deserializeList(BEHAVIORS_DESCRIPTOR) {
                    val col0 = mutableListOf<Behavior>()
                    while (hasNextElement()) {
                        // Behaviors are read one object at a time in array order. An empty array
                        // gives an empty list, and a null entry throws.
                        val el0 = if (nextHasValue()) { deserializeBehaviorDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'behaviors'.") }
                        col0.add(el0)
                    }
                    col0
                }
                // Timestamps are numeric seconds since the Unix epoch and may be fractional. For
                // example, 12.5 means 12 seconds and 500 milliseconds after the epoch.
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTMODIFIEDDATE_DESCRIPTOR.index -> builder.lastModifiedDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The nested struct is read in place by its document function, which continues
                // from the current position of the shared deserializer.
                METRICSEXPORTCONFIG_DESCRIPTOR.index -> builder.metricsExportConfig = deserializeMetricsExportConfigDocument(deserializer)
                SECURITYPROFILEARN_DESCRIPTOR.index -> builder.securityProfileArn = deserializeString()
                SECURITYPROFILEDESCRIPTION_DESCRIPTOR.index -> builder.securityProfileDescription = deserializeString()
                SECURITYPROFILENAME_DESCRIPTOR.index -> builder.securityProfileName = deserializeString()
                // The version number is read as a Long, the type its descriptor declares.
                VERSION_DESCRIPTOR.index -> builder.version = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
