/*
 * Turns an HTTP response from the thing-types listing into either a thrown exception or filled
 * response builder fields. The error path reads a restJson1 error code from the headers and
 * payload, routes known codes to their own exception deserializers, and attaches error metadata
 * before throwing. The success path walks the JSON object using field descriptors. It sets
 * nextToken and builds thingTypes from elements decoded by deserializeThingTypeDefinitionDocument.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.IotException
import aws.sdk.kotlin.services.iot.model.ListThingTypesResponse
import aws.sdk.kotlin.services.iot.model.ThingTypeDefinition
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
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

/**
 * Every path ends in a throw, which is why the return type is Nothing. The payload may be null and
 * is passed unchanged to the error parser and to each specific deserializer.
 */
internal fun throwListThingTypesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The call is copied with a response that carries the already-read payload. The specific
    // deserializers and the metadata step receive this wrapped call, not the original.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // Any failure to read a code or message, such as a malformed body, becomes a generic
    // IotException that keeps the cause. Its metadata gets null error details because none were
    // parsed.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = IotException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // Codes are matched as exact strings, so any code outside these five falls to a plain
    // IotException that carries only the parsed message.
    val exception = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotException(errorDetails.message)
    }
    // Metadata is set after the when, so one step covers both the specific and the generic
    // exception.
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

/**
 * Fields are assigned only when their key appears, so an absent nextToken or thingTypes leaves the
 * builder's value unchanged.
 */
internal fun deserializeListThingTypesOperationBody(builder: ListThingTypesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val nextTokenDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val thingTypesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("thingTypes"))

    // The descriptors are rebuilt on every call, and their indices are what findNextFieldIndex
    // returns below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(nextTokenDescriptor)
        field(thingTypesDescriptor)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reading stops when findNextFieldIndex returns null, meaning the object has no more
        // fields. Keys not described above are skipped instead of failing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                nextTokenDescriptor.index -> builder.nextToken = deserializeString()
                // The list is replaced as a whole, so if thingTypes appeared twice, the last one
                // would win.
                thingTypesDescriptor.index -> builder.thingTypes = buildList<ThingTypeDefinition> {
                    deserializer.deserializeList(thingTypesDescriptor) {
                        while (hasNextElement()) {
                            // A JSON null inside the array throws instead of being added, so the
                            // list never holds null entries. For example, [{...}, null] fails on
                            // the second element.
                            val el0 = if (nextHasValue()) { deserializeThingTypeDefinitionDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'thingTypes'.") }
                            add(el0)
                        }
                    }
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
