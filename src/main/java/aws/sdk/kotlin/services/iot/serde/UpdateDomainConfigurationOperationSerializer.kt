/*
 * Builds the HTTP request for updating a domain configuration. It sends a PUT whose path names the
 * configuration, with a JSON body holding the optional settings. serialize fills in the method and
 * path, then calls the body function, which writes only the fields that are set. Nested structures
 * are written by separate per-shape serializer functions.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.UpdateDomainConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateDomainConfigurationOperationSerializer : HttpSerializer.NonStreaming<UpdateDomainConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateDomainConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        // A null name throws IllegalArgumentException before any path is built. This check also
        // smart-casts the name to non-null for the label encoding below.
        requireNotNull(input.domainConfigurationName) { "domainConfigurationName is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            // The resulting path is domainConfigurations/{name}. The name is encoded as a label
            // and added as a single segment.
            add(PercentEncoding.Path.encode("domainConfigurations"))
            add(PercentEncoding.SmithyLabel.encode(input.domainConfigurationName))
        }
        // A body is always produced. With every optional field null it is just {}, and the name is
        // never part of it.
        val payload = serializeUpdateDomainConfigurationOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type already on the request and adds application/json only
        // when none is set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Writes the JSON body from the request's optional fields. domainConfigurationName is not written,
 * because it travels in the URL path.
 */
internal fun serializeUpdateDomainConfigurationOperationBody(context: ExecutionContext, input: UpdateDomainConfigurationRequest): ByteArray {
    val serializer = JsonSerializer()
    val APPLICATIONPROTOCOL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("applicationProtocol"))
    val AUTHENTICATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("authenticationType"))
    val AUTHORIZERCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("authorizerConfig"))
    val CLIENTCERTIFICATECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("clientCertificateConfig"))
    val DOMAINCONFIGURATIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("domainConfigurationStatus"))
    val REMOVEAUTHORIZERCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("removeAuthorizerConfig"))
    val SERVERCERTIFICATECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("serverCertificateConfig"))
    val TLSCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("tlsConfig"))
    // Every field written below must be registered in this descriptor first.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(APPLICATIONPROTOCOL_DESCRIPTOR)
    field(AUTHENTICATIONTYPE_DESCRIPTOR)
    field(AUTHORIZERCONFIG_DESCRIPTOR)
    field(CLIENTCERTIFICATECONFIG_DESCRIPTOR)
    field(DOMAINCONFIGURATIONSTATUS_DESCRIPTOR)
    field(REMOVEAUTHORIZERCONFIG_DESCRIPTOR)
    field(SERVERCERTIFICATECONFIG_DESCRIPTOR)
    field(TLSCONFIG_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
    // Enum fields are written as their string value, not their Kotlin name.
    input.applicationProtocol?.let{field(APPLICATIONPROTOCOL_DESCRIPTOR, it.value) }
    input.authenticationType?.let{field(AUTHENTICATIONTYPE_DESCRIPTOR, it.value) }
    // Structure fields are passed to a per-shape function reference, which writes the nested
    // object.
    input.authorizerConfig?.let{field(AUTHORIZERCONFIG_DESCRIPTOR, it, ::serializeAuthorizerConfigDocument)}
    input.clientCertificateConfig?.let{field(CLIENTCERTIFICATECONFIG_DESCRIPTOR, it, ::serializeClientCertificateConfigDocument)}
    input.domainConfigurationStatus?.let{field(DOMAINCONFIGURATIONSTATUS_DESCRIPTOR, it.value) }
    // removeAuthorizerConfig is written even when it is false. Only null leaves it out.
    input.removeAuthorizerConfig?.let{field(REMOVEAUTHORIZERCONFIG_DESCRIPTOR, it) }
    input.serverCertificateConfig?.let{field(SERVERCERTIFICATECONFIG_DESCRIPTOR, it, ::serializeServerCertificateConfigDocument)}
    input.tlsConfig?.let{field(TLSCONFIG_DESCRIPTOR, it, ::serializeTlsConfigDocument)}
    }
    // Returns the finished JSON bytes, which serialize wraps as the request body.
    return serializer.toByteArray()
}
