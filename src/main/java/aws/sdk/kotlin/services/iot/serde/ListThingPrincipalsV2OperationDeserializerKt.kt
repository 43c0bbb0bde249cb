/*
 * Holds the error and success paths for ListThingPrincipalsV2. On error, the code from the headers
 * and payload is mapped to one of six typed exception deserializers, or a generic IotException for
 * any other code. Response metadata is attached and the exception is thrown. On success, the JSON
 * body yields nextToken as a string and thingPrincipalObjects as a list of ThingPrincipalObject
 * documents.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.IotException
import aws.sdk.kotlin.services.iot.model.ListThingPrincipalsV2Response
import aws.sdk.kotlin.services.iot.model.ThingPrincipalObject
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwListThingPrincipalsV2Error(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call holds a response rebuilt with the payload, so the typed deserializers and
    // setAseErrorMetadata see the same body bytes.
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, this IotException wraps the parse failure. Metadata
        // is attached with null details, since no code or message was read.
        throw IotException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Codes are matched as exact strings. For example, "ValidationException" is not in this list
    // and becomes a plain IotException with the parsed message.
    val ex = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotException(errorDetails.message)
    }

    // Metadata goes onto whichever exception was built, including the generic fallback, before the
    // throw.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListThingPrincipalsV2OperationBody(builder: ListThingPrincipalsV2Response.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val THINGPRINCIPALOBJECTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("thingPrincipalObjects"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(THINGPRINCIPALOBJECTS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys are matched by descriptor index, not by position, so nextToken and
            // thingPrincipalObjects may appear in either order in the body.
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                THINGPRINCIPALOBJECTS_DESCRIPTOR.index -> builder.thingPrincipalObjects = deserializer.deserializeList(THINGPRINCIPALOBJECTS_DESCRIPTOR) {
                    val col0 = mutableListOf<ThingPrincipalObject>()
                    while (hasNextElement()) {
                        // A null element aborts parsing. For example, [{...}, null] throws
                        // DeserializationException at the second element, and
                        // thingPrincipalObjects stays unset.
                        val el0 = if (nextHasValue()) { deserializeThingPrincipalObjectDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'thingPrincipalObjects'.") }
                        col0.add(el0)
                    }
                    col0
                }
                // At the end of the object the loop exits; any unknown key before that point is
                // skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
