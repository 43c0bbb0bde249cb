/*
 * Reads CreateSecurityProfile HTTP responses into either a thrown exception or a filled response
 * builder. On the error path the whole body is buffered first. A response carrying that payload is
 * then built, the error code is parsed from the headers and payload, and the code is mapped to a
 * typed exception before metadata is attached. On the success path a JSON body is walked field by
 * field, and the two known string fields are copied into the builder.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iot.model.CreateSecurityProfileResponse
import aws.sdk.kotlin.services.iot.model.IotException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwCreateSecurityProfileError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once into memory, and withPayload pairs the response with these bytes so
    // each per-error deserializer reads the buffered payload.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val e = IotException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }

    // Codes are matched as exact strings, so any other code falls back to a plain IotException
    // that keeps only the parsed message.
    val e = when (errorDetails.code) {
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceAlreadyExistsException" -> ResourceAlreadyExistsExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> IotException(errorDetails.message)
    }

    // Metadata from the wrapped response and the parsed details is attached to every exception
    // chosen above, and the Nothing return type means this function never returns normally.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeCreateSecurityProfileOperationBody(builder: CreateSecurityProfileResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val SECURITYPROFILEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("securityProfileArn"))
    val SECURITYPROFILENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("securityProfileName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SECURITYPROFILEARN_DESCRIPTOR)
        field(SECURITYPROFILENAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex gives the index of the matching descriptor, or null at the end of the
        // object. Unknown keys are passed over with skipValue, and any field that is absent leaves
        // its builder property untouched.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                SECURITYPROFILEARN_DESCRIPTOR.index -> builder.securityProfileArn = deserializeString()
                SECURITYPROFILENAME_DESCRIPTOR.index -> builder.securityProfileName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
