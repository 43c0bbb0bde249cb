/*
 * Converts a list-domain-configurations HTTP response into either a response object or a thrown
 * exception. The public deserializer checks the status first and sends failures to a private
 * helper. That helper parses the restJson1 error, builds an exception chosen by error code,
 * attaches metadata once and throws it. Success bodies are parsed into the builder, with each list
 * element handed to a per-summary document reader, before the builder is corrected and built.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.DomainConfigurationSummary
import aws.sdk.kotlin.services.iot.model.IotException
import aws.sdk.kotlin.services.iot.model.ListDomainConfigurationsResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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

internal class ListDomainConfigurationsOperationDeserializer : HttpDeserializer.NonStreaming<ListDomainConfigurationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListDomainConfigurationsResponse {
        // The helper returns Nothing, so reaching the next line means the status was a success.
        if (!call.response.status.isSuccess()) throwListDomainConfigurationsError(context, call, payload)
        val builder = ListDomainConfigurationsResponse.Builder()
        payload?.let { deserializeListDomainConfigurationsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwListDomainConfigurationsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // Both the typed deserializers and the metadata read from this copy, whose response carries
    // the payload.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = IotException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // A null code, or one not listed, matches no branch and gives a generic IotException with the
    // parsed message. Every branch, typed or generic, gets its metadata from the single call
    // below.
    val ex = when (errorDetails.code) {
                "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
                "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
                "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
                "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
                "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeListDomainConfigurationsOperationBody(builder: ListDomainConfigurationsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val DOMAINCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("domainConfigurations"))
    val NEXTMARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextMarker"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOMAINCONFIGURATIONS_DESCRIPTOR)
        field(NEXTMARKER_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DOMAINCONFIGURATIONS_DESCRIPTOR.index -> {
                    // The elements are collected into a mutable list that is assigned whole, so a
                    // repeated key replaces the earlier list. A null element throws
                    // DeserializationException, which stops the parse instead of dropping that
                    // entry.
                    builder.domainConfigurations = deserializer.deserializeList(DOMAINCONFIGURATIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<DomainConfigurationSummary>()
                        while (hasNextElement()) {
                            // The summary document reader is passed this same deserializer, so it
                            // reads the nested object in place.
                            val el0 = if (nextHasValue()) deserializeDomainConfigurationSummaryDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'domainConfigurations'.")
                            col0.add(el0)
                        }
                        col0
                    }
                }
                NEXTMARKER_DESCRIPTOR.index -> builder.nextMarker = deserializeString()
                // A null result from findNextFieldIndex means the object is exhausted; any other
                // unknown field is skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
