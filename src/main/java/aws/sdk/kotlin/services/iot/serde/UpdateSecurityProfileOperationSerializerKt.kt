/*
 * Turns an update-security-profile request into the JSON bytes of an HTTP request body. Field
 * descriptors are built on each call and registered in an object descriptor. serializeStruct then
 * writes one member per non-null request property, using those descriptors. Nested elements and
 * map values are passed to the per-shape serializers serializeMetricToRetainDocument,
 * serializeAlertTargetDocument and serializeBehaviorDocument. The bytes are taken from the
 * serializer only after the struct block closes.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.UpdateSecurityProfileRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateSecurityProfileOperationBody(context: ExecutionContext, input: UpdateSecurityProfileRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each serial name is the JSON key that is written, and each kind must match the call used for
    // it below: listField for List, mapField for Map, field for String.
    val ADDITIONALMETRICSTORETAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("additionalMetricsToRetain"))
    val ADDITIONALMETRICSTORETAINV2_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("additionalMetricsToRetainV2"))
    val ALERTTARGETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("alertTargets"))
    val BEHAVIORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("behaviors"))
    val SECURITYPROFILEDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("securityProfileDescription"))
    // The object descriptor lists every field the struct may hold, and serializeStruct takes it
    // before any member is written.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALMETRICSTORETAIN_DESCRIPTOR)
        field(ADDITIONALMETRICSTORETAINV2_DESCRIPTOR)
        field(ALERTTARGETS_DESCRIPTOR)
        field(BEHAVIORS_DESCRIPTOR)
        field(SECURITYPROFILEDESCRIPTION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are skipped through ?.let, so an unset list writes no key at all, while
        // an empty list still writes the key with no elements.
        input.additionalMetricsToRetain?.let {
            listField(ADDITIONALMETRICSTORETAIN_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
        input.additionalMetricsToRetainV2?.let {
            listField(ADDITIONALMETRICSTORETAINV2_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeMetricToRetainDocument))
                }
            }
        }
        input.alertTargets?.let {
            mapField(ALERTTARGETS_DESCRIPTOR) {
                for ((k0, v0) in it) {
                    // The key's value property becomes the JSON member name, and each value is
                    // written as a nested object by serializeAlertTargetDocument.
                    entry(k0.value, asSdkSerializable(v0, ::serializeAlertTargetDocument))
                }
            }
        }
        input.behaviors?.let {
            listField(BEHAVIORS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeBehaviorDocument))
                }
            }
        }
        input.securityProfileDescription?.let { field(SECURITYPROFILEDESCRIPTION_DESCRIPTOR, it) }
    }
    // Called after serializeStruct returns, so the object is already closed when the bytes are
    // taken.
    return serializer.toByteArray()
}
