/*
 * Reads one struct into a ResourceIdentifier by matching keys against ten field descriptors. Eight
 * keys hold plain strings, such as account, clientId and the certificate and role identifiers.
 * issuerCertificateIdentifier and policyVersionIdentifier are nested structs handed to their own
 * document deserializers, which read from the same deserializer at its current position. Unknown
 * keys are skipped, and the loop stops when findNextFieldIndex reports the end of the object.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.ResourceIdentifier
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeResourceIdentifierDocument(deserializer: Deserializer): ResourceIdentifier {
    val builder = ResourceIdentifier.Builder()
    val ACCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("account"))
    val CACERTIFICATEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("caCertificateId"))
    val CLIENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientId"))
    val COGNITOIDENTITYPOOLID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cognitoIdentityPoolId"))
    val DEVICECERTIFICATEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deviceCertificateArn"))
    val DEVICECERTIFICATEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deviceCertificateId"))
    val IAMROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("iamRoleArn"))
    val ISSUERCERTIFICATEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("issuerCertificateIdentifier"))
    val POLICYVERSIONIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("policyVersionIdentifier"))
    val ROLEALIASARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleAliasArn"))
    // Each descriptor is registered here so that findNextFieldIndex can map its JSON name to the
    // index the branches below compare against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNT_DESCRIPTOR)
        field(CACERTIFICATEID_DESCRIPTOR)
        field(CLIENTID_DESCRIPTOR)
        field(COGNITOIDENTITYPOOLID_DESCRIPTOR)
        field(DEVICECERTIFICATEARN_DESCRIPTOR)
        field(DEVICECERTIFICATEID_DESCRIPTOR)
        field(IAMROLEARN_DESCRIPTOR)
        field(ISSUERCERTIFICATEIDENTIFIER_DESCRIPTOR)
        field(POLICYVERSIONIDENTIFIER_DESCRIPTOR)
        field(ROLEALIASARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Every string branch assigns directly, so a key seen twice keeps its last value,
                // and a key never seen leaves the builder field unset.
                ACCOUNT_DESCRIPTOR.index -> builder.account = deserializeString()
                CACERTIFICATEID_DESCRIPTOR.index -> builder.caCertificateId = deserializeString()
                CLIENTID_DESCRIPTOR.index -> builder.clientId = deserializeString()
                COGNITOIDENTITYPOOLID_DESCRIPTOR.index -> builder.cognitoIdentityPoolId = deserializeString()
                DEVICECERTIFICATEARN_DESCRIPTOR.index -> builder.deviceCertificateArn = deserializeString()
                DEVICECERTIFICATEID_DESCRIPTOR.index -> builder.deviceCertificateId = deserializeString()
                IAMROLEARN_DESCRIPTOR.index -> builder.iamRoleArn = deserializeString()
                // Nested structs are read from the outer deserializer, so the nested reader
                // consumes the whole sub-object before the loop asks for the next key.
                ISSUERCERTIFICATEIDENTIFIER_DESCRIPTOR.index -> builder.issuerCertificateIdentifier = deserializeIssuerCertificateIdentifierDocument(deserializer)
                POLICYVERSIONIDENTIFIER_DESCRIPTOR.index -> builder.policyVersionIdentifier = deserializePolicyVersionIdentifierDocument(deserializer)
                ROLEALIASARN_DESCRIPTOR.index -> builder.roleAliasArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after the loop whether or not any key matched, so an empty object still
    // yields a built ResourceIdentifier.
    builder.correctErrors()
    return builder.build()
}
