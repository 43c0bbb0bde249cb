/*
 * Builds the HTTP request for creating a domain configuration: a POST whose path carries the
 * configuration name and whose body is a JSON object of the remaining request members. The
 * serializer class handles the method, the path and the headers, and hands the body to
 * serializeCreateDomainConfigurationOperationBody, which returns the JSON as bytes. Nested
 * structures are written by document serializers defined elsewhere in the same package.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.CreateDomainConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class CreateDomainConfigurationOperationSerializer : HttpSerializer.NonStreaming<CreateDomainConfigurationRequest> {
    /**
     * Returns a builder with only the method, path, body and Content-Type set; later stages of the
     * operation add anything else the request needs.
     */
    override fun serialize(context: ExecutionContext, input: CreateDomainConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        // The name becomes a path segment, so a null value fails here with
        // IllegalArgumentException before any part of the path is built.
        requireNotNull(input.domainConfigurationName) { "domainConfigurationName is bound to the URI and must not be null" }
        // The path has two segments: the fixed word and the configuration name, each
        // percent-encoded on its own so the name stays within one segment.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("domainConfigurations"))
            add(PercentEncoding.SmithyLabel.encode(input.domainConfigurationName))
        }

        val payload = serializeCreateDomainConfigurationOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only when there is a body, and setMissing leaves any Content-Type
        // that is already set unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Writes the top-level JSON object and returns its bytes. Members that are null are left out of
 * the object, so a request with only the name set produces an empty object.
 */
internal fun serializeCreateDomainConfigurationOperationBody(context: ExecutionContext, input: CreateDomainConfigurationRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are built on every call, and each JsonSerialName gives the key used in the
    // JSON output.
    val APPLICATIONPROTOCOL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("applicationProtocol"))
    val AUTHENTICATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("authenticationType"))
    val AUTHORIZERCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("authorizerConfig"))
    val CLIENTCERTIFICATECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("clientCertificateConfig"))
    val DOMAINNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainName"))
    val SERVERCERTIFICATEARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("serverCertificateArns"))
    val SERVERCERTIFICATECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("serverCertificateConfig"))
    val SERVICETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("serviceType"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    val TLSCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("tlsConfig"))
    val VALIDATIONCERTIFICATEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("validationCertificateArn"))
    // The object descriptor must register every field descriptor that is later passed to field or
    // listField inside beginStruct.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONPROTOCOL_DESCRIPTOR)
        field(AUTHENTICATIONTYPE_DESCRIPTOR)
        field(AUTHORIZERCONFIG_DESCRIPTOR)
        field(CLIENTCERTIFICATECONFIG_DESCRIPTOR)
        field(DOMAINNAME_DESCRIPTOR)
        field(SERVERCERTIFICATEARNS_DESCRIPTOR)
        field(SERVERCERTIFICATECONFIG_DESCRIPTOR)
        field(SERVICETYPE_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TLSCONFIG_DESCRIPTOR)
        field(VALIDATIONCERTIFICATEARN_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Enum members are written as their value string rather than as a Kotlin name.
        input.applicationProtocol?.let { field(APPLICATIONPROTOCOL_DESCRIPTOR, it.value) }
        input.authenticationType?.let { field(AUTHENTICATIONTYPE_DESCRIPTOR, it.value) }
        input.authorizerConfig?.let { field(AUTHORIZERCONFIG_DESCRIPTOR, it, ::serializeAuthorizerConfigDocument) }
        input.clientCertificateConfig?.let { field(CLIENTCERTIFICATECONFIG_DESCRIPTOR, it, ::serializeClientCertificateConfigDocument) }
        input.domainName?.let { field(DOMAINNAME_DESCRIPTOR, it) }
        // An empty list is still written, as an empty JSON array, because only null skips the
        // member.
        input.serverCertificateArns?.let { list ->
            listField(SERVERCERTIFICATEARNS_DESCRIPTOR) {
                for (item in list) {
                    serializeString(item)
                }
            }
        }
        input.serverCertificateConfig?.let { field(SERVERCERTIFICATECONFIG_DESCRIPTOR, it, ::serializeServerCertificateConfigDocument) }
        input.serviceType?.let { field(SERVICETYPE_DESCRIPTOR, it.value) }
        input.tags?.let { list ->
            listField(TAGS_DESCRIPTOR) {
                for (item in list) {
                    // Each tag is wrapped so that serializeTagDocument can write it as a nested
                    // object inside the array.
                    serializeSdkSerializable(asSdkSerializable(item, ::serializeTagDocument))
                }
            }
        }
        input.tlsConfig?.let { field(TLSCONFIG_DESCRIPTOR, it, ::serializeTlsConfigDocument) }
        input.validationCertificateArn?.let { field(VALIDATIONCERTIFICATEARN_DESCRIPTOR, it) }
    }.endStruct()

    // The bytes are read only after endStruct has closed the object.
    return serializer.toByteArray()
}
