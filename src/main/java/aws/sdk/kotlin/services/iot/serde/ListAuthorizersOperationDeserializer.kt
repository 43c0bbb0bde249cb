/*
 * Maps the HTTP reply to a list-authorizers call into a ListAuthorizersResponse, or throws on a
 * non-success status. Success leads to deserializeListAuthorizersOperationBody, which fills a
 * builder with the authorizers list and the nextMarker paging string. Failure leads to
 * throwListAuthorizersError, which parses the error code from headers and body and builds the
 * matching exception. Both paths share one rule: the response status is checked before any body
 * parsing.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.AuthorizerSummary
import aws.sdk.kotlin.services.iot.model.IotException
import aws.sdk.kotlin.services.iot.model.ListAuthorizersResponse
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

class ListAuthorizersOperationDeserializer : HttpDeserializer.NonStreaming<ListAuthorizersResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListAuthorizersResponse {
        val response = call.response
        // throwListAuthorizersError always throws, so the code after this check runs only for
        // success statuses.
        if (!response.status.isSuccess()) {
            throwListAuthorizersError(context, call, payload)
        }

        val builder = ListAuthorizersResponse.Builder()

        // An absent body gives a response built from an empty builder instead of an error.
        if (payload != null) {
            deserializeListAuthorizersOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListAuthorizersError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes were already consumed, so they are bound back onto a copy of the response;
    // the error deserializers read from that copy.
    val wrappedResponse = withPayload(call.response, payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A body that cannot be read as a restJson1 error turns into a generic IotException that keeps
    // the parse failure as its cause.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw IotException("Failed to parse response as 'restJson1' error", ex).also {
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }

    // Five codes get dedicated exception types; an unrecognised code falls back to IotException
    // with the server's message.
    val ex = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotException(errorDetails.message)
    }

    // The exception gets metadata from the wrapped response and the parsed details before it is
    // thrown.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

/**
 * Field descriptors are built on each call, and OBJ_DESCRIPTOR registers the two fields that
 * findNextFieldIndex matches keys against.
 */
internal fun deserializeListAuthorizersOperationBody(builder: ListAuthorizersResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val AUTHORIZERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("authorizers"))
    val NEXTMARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextMarker"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTHORIZERS_DESCRIPTOR)
        field(NEXTMARKER_DESCRIPTOR)
    }

    // The loop runs until findNextFieldIndex returns null at the object's end; unknown keys are
    // skipped, so new server fields do not break parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                AUTHORIZERS_DESCRIPTOR.index -> builder.authorizers =
                    deserializer.deserializeList(AUTHORIZERS_DESCRIPTOR) {
                        val col0 = mutableListOf<AuthorizerSummary>()
                        while (hasNextElement()) {
                            // Each array element must hold a value; a null such as "authorizers":
                            // [null] throws DeserializationException.
                            val el0 = if (nextHasValue()) { deserializeAuthorizerSummaryDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'authorizers'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                // nextMarker is stored as given and is not checked here.
                NEXTMARKER_DESCRIPTOR.index -> builder.nextMarker = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
