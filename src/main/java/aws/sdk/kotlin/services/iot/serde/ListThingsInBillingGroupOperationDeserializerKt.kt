/*
 * Handles the response for listing things in a billing group, either throwing a mapped exception
 * or filling the response builder. On error, the restJson1 code is parsed from the headers and
 * payload and matched against four known codes, including ResourceNotFoundException, each with its
 * own deserializer. On success, the JSON object is walked field by field, setting nextToken and
 * collecting things as a list of plain strings.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.IotException
import aws.sdk.kotlin.services.iot.model.ListThingsInBillingGroupResponse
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
 * Declared as Nothing because every branch throws. A null payload is passed as-is to the parser
 * and the deserializers.
 */
internal fun throwListThingsInBillingGroupError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call carries a response holding the already-read payload. That wrapped call is
    // what the specific deserializers and the metadata step receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A body that cannot be read as a restJson1 error becomes an IotException that wraps the
    // cause, with null error details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = IotException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // Codes must match exactly. Any other code, including ones mapped by other operations, becomes
    // a generic IotException with only the parsed message.
    val exception = when (errorDetails.code) {
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotException(errorDetails.message)
    }
    // Placed after the when so both the specific and the generic exception get the same metadata.
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

/**
 * Only keys that appear are assigned, so missing fields leave the builder unchanged.
 */
internal fun deserializeListThingsInBillingGroupOperationBody(builder: ListThingsInBillingGroupResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val nextTokenDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val thingsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("things"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(nextTokenDescriptor)
        field(thingsDescriptor)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null, and unrecognized keys are skipped.
        loop@while (true) {
            when (findNextFieldIndex()) {
                nextTokenDescriptor.index -> builder.nextToken = deserializeString()
                // Each element is a plain string, and a repeated things key replaces the earlier
                // list.
                thingsDescriptor.index -> builder.things = buildList<String> {
                    deserializer.deserializeList(thingsDescriptor) {
                        while (hasNextElement()) {
                            // A null element throws DeserializationException, so ["a", null] fails
                            // on the second item rather than storing a null.
                            val el0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'things'.") }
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
