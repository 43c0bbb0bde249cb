/*
 * Writes a ResourceIdentifier as one JSON object through the smithy Serializer. It builds a field
 * descriptor for each property, collects them in an object descriptor, opens a struct, writes each
 * property that is not null, and closes the struct. The two nested properties are passed to their
 * own document serializers, which write into this same object. A null property is left out
 * entirely instead of being written as a JSON null.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.ResourceIdentifier
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The descriptors are local values that are rebuilt on every call, so no state is shared between
 * calls.
 */
fun serializeResourceIdentifierDocument(serializer: Serializer, input: ResourceIdentifier) {
    val ACCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("account"))
    val CACERTIFICATEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("caCertificateId"))
    val CLIENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientId"))
    val COGNITOIDENTITYPOOLID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cognitoIdentityPoolId"))
    val DEVICECERTIFICATEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deviceCertificateArn"))
    val DEVICECERTIFICATEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deviceCertificateId"))
    val IAMROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("iamRoleArn"))
    // The Struct kind marks these two fields as nested objects. Their contents are written by the
    // function references passed with them below, not by this function.
    val ISSUERCERTIFICATEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("issuerCertificateIdentifier"))
    val POLICYVERSIONIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("policyVersionIdentifier"))
    val ROLEALIASARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleAliasArn"))
    // This list declares every known field. The order of keys in the output follows the emit
    // sequence below, not this list.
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

    // Each let runs only when its property is set. An input with all properties null still
    // produces an empty object. endStruct must run after the last field to close the object that
    // beginStruct opened.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        input.deviceCertificateId?.let { field(DEVICECERTIFICATEID_DESCRIPTOR, it) }
        input.caCertificateId?.let { field(CACERTIFICATEID_DESCRIPTOR, it) }
        input.cognitoIdentityPoolId?.let { field(COGNITOIDENTITYPOOLID_DESCRIPTOR, it) }
        input.clientId?.let { field(CLIENTID_DESCRIPTOR, it) }
        // The nested value is handed to serializePolicyVersionIdentifierDocument. That function
        // writes it as the value of the "policyVersionIdentifier" key inside this struct.
        input.policyVersionIdentifier?.let { field(POLICYVERSIONIDENTIFIER_DESCRIPTOR, it, ::serializePolicyVersionIdentifierDocument) }
        input.account?.let { field(ACCOUNT_DESCRIPTOR, it) }
        input.iamRoleArn?.let { field(IAMROLEARN_DESCRIPTOR, it) }
        input.roleAliasArn?.let { field(ROLEALIASARN_DESCRIPTOR, it) }
        input.issuerCertificateIdentifier?.let { field(ISSUERCERTIFICATEIDENTIFIER_DESCRIPTOR, it, ::serializeIssuerCertificateIdentifierDocument) }
        input.deviceCertificateArn?.let { field(DEVICECERTIFICATEARN_DESCRIPTOR, it) }
    }.endStruct()
}
