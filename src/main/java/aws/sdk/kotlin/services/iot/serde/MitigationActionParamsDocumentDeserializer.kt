/*
 * Reads one JSON object into a MitigationActionParams by declaring descriptors for six nested
 * struct members, registering them in an object descriptor, then walking the members the
 * deserializer finds and passing each to its own nested document deserializer. Members missing
 * from the input are left unset on the builder, and keys not among the six are skipped.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.MitigationActionParams
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

public fun deserializeMitigationActionParamsDocument(deserializer: Deserializer): MitigationActionParams {
    val builder = MitigationActionParams.Builder()
    val ADDTHINGSTOTHINGGROUPPARAMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("addThingsToThingGroupParams"))
    val ENABLEIOTLOGGINGPARAMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("enableIoTLoggingParams"))
    val PUBLISHFINDINGTOSNSPARAMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("publishFindingToSnsParams"))
    val REPLACEDEFAULTPOLICYVERSIONPARAMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("replaceDefaultPolicyVersionParams"))
    val UPDATECACERTIFICATEPARAMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("updateCACertificateParams"))
    val UPDATEDEVICECERTIFICATEPARAMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("updateDeviceCertificateParams"))
    // The when below matches on each descriptor's index, so every member descriptor must be
    // registered here to be recognized.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDTHINGSTOTHINGGROUPPARAMS_DESCRIPTOR)
        field(ENABLEIOTLOGGINGPARAMS_DESCRIPTOR)
        field(PUBLISHFINDINGTOSNSPARAMS_DESCRIPTOR)
        field(REPLACEDEFAULTPOLICYVERSIONPARAMS_DESCRIPTOR)
        field(UPDATECACERTIFICATEPARAMS_DESCRIPTOR)
        field(UPDATEDEVICECERTIFICATEPARAMS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // A null index marks the end of the object and ends the loop; any other unmatched
            // index goes to skipValue so the reader moves past that value.
            when (findNextFieldIndex()) {
                // Each nested deserializer reads from the same deserializer at the current value;
                // if a key appears twice, the later value overwrites the earlier one on the
                // builder.
                ADDTHINGSTOTHINGGROUPPARAMS_DESCRIPTOR.index -> builder.addThingsToThingGroupParams = deserializeAddThingsToThingGroupParamsDocument(deserializer)
                ENABLEIOTLOGGINGPARAMS_DESCRIPTOR.index -> builder.enableIotLoggingParams = deserializeEnableIotLoggingParamsDocument(deserializer)
                PUBLISHFINDINGTOSNSPARAMS_DESCRIPTOR.index -> builder.publishFindingToSnsParams = deserializePublishFindingToSnsParamsDocument(deserializer)
                REPLACEDEFAULTPOLICYVERSIONPARAMS_DESCRIPTOR.index -> builder.replaceDefaultPolicyVersionParams = deserializeReplaceDefaultPolicyVersionParamsDocument(deserializer)
                UPDATECACERTIFICATEPARAMS_DESCRIPTOR.index -> builder.updateCaCertificateParams = deserializeUpdateCaCertificateParamsDocument(deserializer)
                UPDATEDEVICECERTIFICATEPARAMS_DESCRIPTOR.index -> builder.updateDeviceCertificateParams = deserializeUpdateDeviceCertificateParamsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs after the loop so it sees every member set from the input, just before build creates
    // the result.
    builder.correctErrors()
    return builder.build()
}
