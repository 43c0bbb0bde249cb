/*
 * Turns the HTTP reply to an UpdateSecurityProfile call into either a response object or a thrown
 * exception. The deserializer class checks the status first. On a non-success status it hands
 * control to throwUpdateSecurityProfileError, which reads the restJson1 error code and picks a
 * typed exception. Otherwise it fills a response builder from the JSON body through
 * deserializeUpdateSecurityProfileOperationBody. That function builds field descriptors, then
 * walks the JSON object key by key, assigning each known field to the builder and skipping unknown
 * keys.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.AlertTarget
import aws.sdk.kotlin.services.iot.model.AlertTargetType
import aws.sdk.kotlin.services.iot.model.Behavior
import aws.sdk.kotlin.services.iot.model.IotException
import aws.sdk.kotlin.services.iot.model.MetricToRetain
import aws.sdk.kotlin.services.iot.model.UpdateSecurityProfileResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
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

internal class UpdateSecurityProfileOperationDeserializer : HttpDeserializer.NonStreaming<UpdateSecurityProfileResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateSecurityProfileResponse {
        // throwUpdateSecurityProfileError returns Nothing, so a failed status leaves by exception
        // and never reaches the builder.
        if (!call.response.status.isSuccess()) throwUpdateSecurityProfileError(context, call, payload)
        val builder = UpdateSecurityProfileResponse.Builder()
        // With a null payload no field is set, but a response is still built from the empty
        // builder.
        payload?.let { deserializeUpdateSecurityProfileOperationBody(builder, it) }
        // Called after every field from the body has been assigned and before build, so it sees
        // the fully parsed state.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwUpdateSecurityProfileError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the response, and the call is copied around it, so the
    // typed deserializers and the error metadata can read the body again without altering the
    // original call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Reads the error code and message from the original headers and the raw payload.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error itself cannot be parsed, a generic IotException wraps the cause, and its
        // metadata is set with no parsed details.
        val exception = IotException("Failed to parse response as 'restJson1' error", ex)
        exception.setAseErrorMetadata(wrappedCall.response, null)
        throw exception
    }
    // The parsed code must match one of these names exactly; any other code falls to a plain
    // IotException carrying only the parsed message.
    val ex = when (errorDetails.code) {
        "VersionConflictException" -> VersionConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, using the wrapped response and the
    // parsed details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

/**
 * Expects the payload to hold one JSON object; keys absent from it leave the matching builder
 * fields unset.
 */
internal fun deserializeUpdateSecurityProfileOperationBody(builder: UpdateSecurityProfileResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on every call. Each pairs a JSON key with its kind, and
    // registering it in OBJ_DESCRIPTOR gives it the index matched in the loop below.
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

    // findNextFieldIndex yields the index of the next key's descriptor, or null once the object
    // closes; unknown keys reach skipValue, so new server fields do not break parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Each list element must be non-null. For example, ["a", null] throws on the
                // second element rather than dropping it.
                ADDITIONALMETRICSTORETAIN_DESCRIPTOR.index -> builder.additionalMetricsToRetain =
                    deserializer.deserializeList(ADDITIONALMETRICSTORETAIN_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'additionalMetricsToRetain'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                ADDITIONALMETRICSTORETAINV2_DESCRIPTOR.index -> builder.additionalMetricsToRetainV2 =
                    deserializer.deserializeList(ADDITIONALMETRICSTORETAINV2_DESCRIPTOR) {
                        val col0 = mutableListOf<MetricToRetain>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                // Reads a nested object with the same deserializer, continuing
                                // from the current position in the stream.
                                deserializeMetricToRetainDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'additionalMetricsToRetainV2'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                ALERTTARGETS_DESCRIPTOR.index -> builder.alertTargets =
                    deserializer.deserializeMap(ALERTTARGETS_DESCRIPTOR) {
                        // Each key is converted through AlertTargetType.fromValue; because put
                        // overwrites, a repeated key keeps its last value. A null value throws.
                        val map0 = mutableMapOf<AlertTargetType, AlertTarget>()
                        while (hasNextEntry()) {
                            val k0 = AlertTargetType.fromValue(key())
                            val v0 = if (nextHasValue()) {
                                deserializeAlertTargetDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'alertTargets'.")
                            }
                            map0.put(k0, v0)
                        }
                        map0
                    }
                BEHAVIORS_DESCRIPTOR.index -> builder.behaviors =
                    deserializer.deserializeList(BEHAVIORS_DESCRIPTOR) {
                        // Uses the same non-null element rule as the metric lists, with each
                        // element read as a nested object.
                        val col0 = mutableListOf<Behavior>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeBehaviorDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'behaviors'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                // Both timestamps are read as numeric seconds since the epoch, not as formatted
                // strings.
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate =
                    deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTMODIFIEDDATE_DESCRIPTOR.index -> builder.lastModifiedDate =
                    deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                METRICSEXPORTCONFIG_DESCRIPTOR.index -> builder.metricsExportConfig =
                    deserializeMetricsExportConfigDocument(deserializer)
                SECURITYPROFILEARN_DESCRIPTOR.index -> builder.securityProfileArn = deserializeString()
                SECURITYPROFILEDESCRIPTION_DESCRIPTOR.index -> builder.securityProfileDescription = deserializeString()
                SECURITYPROFILENAME_DESCRIPTOR.index -> builder.securityProfileName = deserializeString()
                // The version is read as a JSON number into a Long.
                VERSION_DESCRIPTOR.index -> builder.version = deserializeLong()
                // The label is needed because a bare break inside when would not name the
                // enclosing while loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
