/*
 * Turns the HTTP reply of the describe-domain-configuration operation into either a
 * DescribeDomainConfigurationResponse or a thrown exception. The deserialize method checks the
 * status first. A failing status goes to throwDescribeDomainConfigurationError, which never
 * returns. A success status sends the JSON body through
 * deserializeDescribeDomainConfigurationOperationBody into a builder. The body reader walks the
 * JSON object key by key and matches each key to a field descriptor. It hands nested structures
 * and list elements to document functions that read from the same JsonDeserializer, so the whole
 * body is consumed in one pass.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.ApplicationProtocol
import aws.sdk.kotlin.services.iot.model.AuthenticationType
import aws.sdk.kotlin.services.iot.model.DescribeDomainConfigurationResponse
import aws.sdk.kotlin.services.iot.model.DomainConfigurationStatus
import aws.sdk.kotlin.services.iot.model.DomainType
import aws.sdk.kotlin.services.iot.model.IotException
import aws.sdk.kotlin.services.iot.model.ServerCertificateSummary
import aws.sdk.kotlin.services.iot.model.ServiceType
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
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal class DescribeDomainConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<DescribeDomainConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeDomainConfigurationResponse {
        // Because the error function returns Nothing, the builder code below runs only for success
        // statuses.
        if (!call.response.status.isSuccess()) throwDescribeDomainConfigurationError(context, call, payload)
        val builder = DescribeDomainConfigurationResponse.Builder()
        // A null payload leaves every builder field unset instead of failing, and the response is
        // still built.
        payload?.let { deserializeDescribeDomainConfigurationOperationBody(builder, it) }
        // This runs after the body has set its fields and before build, so it sees every value
        // read from the payload.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Picks and throws the exception for a failing reply; the Nothing return type means control never
 * comes back to the caller.
 */
internal fun throwDescribeDomainConfigurationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload that was already read, so the per-code
    // deserializers and the metadata step can read the body bytes again through wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error cannot be parsed as a restJson1 error, a generic IotException wraps the parse
    // failure. Its metadata comes from the response alone, with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val exception = IotException("Failed to parse response as 'restJson1' error", cause = ex)
        setAseErrorMetadata(exception, wrappedCall.response, null)
        throw exception
    }
    // The parsed error code picks a modeled exception; for example, "ThrottlingException" is built
    // by ThrottlingExceptionDeserializer. Any other code, including an unrecognized one, falls
    // back to a plain IotException carrying the parsed message.
    val exception = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotException(errorDetails.message)
    }
    // Metadata from the wrapped response and the parsed details is attached whether the exception
    // came from a modeled deserializer or from the fallback.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * Reads the JSON object in the payload into the builder, setting only the fields whose keys
 * appear. The descriptors are rebuilt on every call.
 */
internal fun deserializeDescribeDomainConfigurationOperationBody(builder: DescribeDomainConfigurationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val APPLICATIONPROTOCOL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("applicationProtocol"))
    val AUTHENTICATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("authenticationType"))
    // Struct-kind fields are read by separate document functions that take this same deserializer,
    // so they consume the nested object in place.
    val AUTHORIZERCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("authorizerConfig"))
    val CLIENTCERTIFICATECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("clientCertificateConfig"))
    val DOMAINCONFIGURATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainConfigurationArn"))
    val DOMAINCONFIGURATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainConfigurationName"))
    val DOMAINCONFIGURATIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("domainConfigurationStatus"))
    val DOMAINNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainName"))
    val DOMAINTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("domainType"))
    val LASTSTATUSCHANGEDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastStatusChangeDate"))
    val SERVERCERTIFICATECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("serverCertificateConfig"))
    val SERVERCERTIFICATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("serverCertificates"))
    val SERVICETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("serviceType"))
    val TLSCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("tlsConfig"))

    // The object descriptor registers every field descriptor, so findNextFieldIndex can report
    // which descriptor's index matches the next JSON key.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONPROTOCOL_DESCRIPTOR)
        field(AUTHENTICATIONTYPE_DESCRIPTOR)
        field(AUTHORIZERCONFIG_DESCRIPTOR)
        field(CLIENTCERTIFICATECONFIG_DESCRIPTOR)
        field(DOMAINCONFIGURATIONARN_DESCRIPTOR)
        field(DOMAINCONFIGURATIONNAME_DESCRIPTOR)
        field(DOMAINCONFIGURATIONSTATUS_DESCRIPTOR)
        field(DOMAINNAME_DESCRIPTOR)
        field(DOMAINTYPE_DESCRIPTOR)
        field(LASTSTATUSCHANGEDATE_DESCRIPTOR)
        field(SERVERCERTIFICATECONFIG_DESCRIPTOR)
        field(SERVERCERTIFICATES_DESCRIPTOR)
        field(SERVICETYPE_DESCRIPTOR)
        field(TLSCONFIG_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null at the end of the object. Keys with
        // no matching descriptor fall to skipValue, so extra fields in the reply don't break
        // parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Enum fields arrive as JSON strings and are converted with fromValue; this
                // conversion applies to every Enum-kind field below.
                APPLICATIONPROTOCOL_DESCRIPTOR.index -> builder.applicationProtocol = deserializeString().let { ApplicationProtocol.fromValue(it) }
                AUTHENTICATIONTYPE_DESCRIPTOR.index -> builder.authenticationType = deserializeString().let { AuthenticationType.fromValue(it) }
                AUTHORIZERCONFIG_DESCRIPTOR.index -> builder.authorizerConfig = deserializeAuthorizerConfigDocument(deserializer)
                CLIENTCERTIFICATECONFIG_DESCRIPTOR.index -> builder.clientCertificateConfig = deserializeClientCertificateConfigDocument(deserializer)
                DOMAINCONFIGURATIONARN_DESCRIPTOR.index -> builder.domainConfigurationArn = deserializeString()
                DOMAINCONFIGURATIONNAME_DESCRIPTOR.index -> builder.domainConfigurationName = deserializeString()
                DOMAINCONFIGURATIONSTATUS_DESCRIPTOR.index -> builder.domainConfigurationStatus = deserializeString().let { DomainConfigurationStatus.fromValue(it) }
                DOMAINNAME_DESCRIPTOR.index -> builder.domainName = deserializeString()
                DOMAINTYPE_DESCRIPTOR.index -> builder.domainType = deserializeString().let { DomainType.fromValue(it) }
                // The timestamp is read as epoch seconds, so a JSON number such as 1700000000
                // becomes an instant that many seconds after the Unix epoch.
                LASTSTATUSCHANGEDATE_DESCRIPTOR.index -> builder.lastStatusChangeDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                SERVERCERTIFICATECONFIG_DESCRIPTOR.index -> builder.serverCertificateConfig = deserializeServerCertificateConfigDocument(deserializer)
                SERVERCERTIFICATES_DESCRIPTOR.index -> {
                    // A fresh list is filled and assigned only after the whole array is read, so
                    // an empty array yields an empty list rather than null.
                    val col0 = mutableListOf<ServerCertificateSummary>()
                    deserializer.deserializeList(SERVERCERTIFICATES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null array element is not dropped: it aborts the whole read with
                            // DeserializationException.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'serverCertificates'.")
                            val el0 = deserializeServerCertificateSummaryDocument(deserializer)
                            col0.add(el0)
                        }
                    }
                    builder.serverCertificates = col0
                }
                SERVICETYPE_DESCRIPTOR.index -> builder.serviceType = deserializeString().let { ServiceType.fromValue(it) }
                TLSCONFIG_DESCRIPTOR.index -> builder.tlsConfig = deserializeTlsConfigDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
