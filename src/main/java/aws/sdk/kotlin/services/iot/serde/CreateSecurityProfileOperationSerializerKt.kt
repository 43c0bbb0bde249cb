/*
 * Builds the JSON body for a CreateSecurityProfileRequest and returns it as bytes. Each of six
 * body members gets a field descriptor, and all six are registered on one object descriptor. The
 * code then writes a single JSON object that holds a member only when the matching request
 * property is non-null. List elements that are objects, and map values, are passed through
 * asSdkSerializable to the metric, alert target, behavior and tag document serializers.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.CreateSecurityProfileRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateSecurityProfileOperationBody(context: ExecutionContext, input: CreateSecurityProfileRequest): ByteArray {
    val serializer = JsonSerializer()
    // The JsonSerialName is the key written into the JSON object, and the SerialKind decides
    // whether a list, a map or a plain string is written.
    val ADDITIONALMETRICSTORETAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("additionalMetricsToRetain"))
    val ADDITIONALMETRICSTORETAINV2_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("additionalMetricsToRetainV2"))
    val ALERTTARGETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("alertTargets"))
    val BEHAVIORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("behaviors"))
    val SECURITYPROFILEDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("securityProfileDescription"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALMETRICSTORETAIN_DESCRIPTOR)
        field(ADDITIONALMETRICSTORETAINV2_DESCRIPTOR)
        field(ALERTTARGETS_DESCRIPTOR)
        field(BEHAVIORS_DESCRIPTOR)
        field(SECURITYPROFILEDESCRIPTION_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    // A null property is left out rather than written as JSON null, so a request with only
    // behaviors set gives {"behaviors":[...]}. A non-null but empty list still writes
    // "behaviors":[].
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        if (input.additionalMetricsToRetain != null) {
            listField(ADDITIONALMETRICSTORETAIN_DESCRIPTOR) {
                for (el0 in input.additionalMetricsToRetain) {
                    serializeString(el0)
                }
            }
        }
        if (input.additionalMetricsToRetainV2 != null) {
            listField(ADDITIONALMETRICSTORETAINV2_DESCRIPTOR) {
                for (el0 in input.additionalMetricsToRetainV2) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeMetricToRetainDocument))
                }
            }
        }
        if (input.alertTargets != null) {
            mapField(ALERTTARGETS_DESCRIPTOR) {
                // The JSON key comes from key.value, so each alert target type appears as its
                // string value, and its target is written as a nested object.
                input.alertTargets.forEach { (key, value) -> entry(key.value, asSdkSerializable(value, ::serializeAlertTargetDocument)) }
            }
        }
        if (input.behaviors != null) {
            listField(BEHAVIORS_DESCRIPTOR) {
                for (el0 in input.behaviors) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeBehaviorDocument))
                }
            }
        }
        input.securityProfileDescription?.let { field(SECURITYPROFILEDESCRIPTION_DESCRIPTOR, it) }
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
                }
            }
        }
    }
    // The bytes are read only after serializeStruct has returned and closed the object, so they
    // hold the whole document.
    return serializer.toByteArray()
}
