/*
 * Holds the two helpers the ListPrincipalThingsV2 deserializer calls. One maps a failed response
 * to a typed IotException and throws it; the other fills a response builder from a JSON body. The
 * error path reads a restJson1 error code from the headers and payload, picks a per-code
 * deserializer and attaches error metadata. The body path walks the JSON object field by field,
 * matching descriptor indexes.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.IotException
import aws.sdk.kotlin.services.iot.model.ListPrincipalThingsV2Response
import aws.sdk.kotlin.services.iot.model.PrincipalThingObject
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

internal fun throwListPrincipalThingsV2Error(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copied call, so the per-code deserializers and the metadata
    // step get a response carrying the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed, a generic IotException wrapping the cause is thrown with
    // null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = IotException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // resolve product error given error details
    val baseException: IotException = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotException(errorDetails.message)
    }

    // A code not listed above falls back to a plain IotException with the parsed message; every
    // branch then gets the error details attached before the throw.
    val ex = baseException.apply { setAseErrorMetadata(wrappedResponse, errorDetails) }
    throw ex
}

internal fun deserializeListPrincipalThingsV2OperationBody(builder: ListPrincipalThingsV2Response.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The index of each field descriptor is what findNextFieldIndex returns, so both fields must
    // be registered in OBJ_DESCRIPTOR.
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val PRINCIPALTHINGOBJECTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("principalThingObjects"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(PRINCIPALTHINGOBJECTS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index ends the object, and unknown keys are skipped, so extra response fields
            // are ignored.
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                PRINCIPALTHINGOBJECTS_DESCRIPTOR.index -> builder.principalThingObjects =
                    deserializer.deserializeList(PRINCIPALTHINGOBJECTS_DESCRIPTOR) {
                        val col0 = mutableListOf<PrincipalThingObject>()
                        while (hasNextElement()) {
                            // A JSON null inside principalThingObjects fails the whole response;
                            // for example, [{...}, null] throws on the second element.
                            val el0 = if (nextHasValue()) {
                                deserializePrincipalThingObjectDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'principalThingObjects'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
