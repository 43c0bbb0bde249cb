/*
 * Handles both outcomes of a CreatePackageVersion call. throwCreatePackageVersionError reads the
 * error code, picks a matching exception deserializer or falls back to IotException, attaches
 * error metadata and throws. deserializeCreatePackageVersionOperationBody instead copies the JSON
 * fields of a successful body into a builder supplied by the caller.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.CreatePackageVersionResponse
import aws.sdk.kotlin.services.iot.model.IotException
import aws.sdk.kotlin.services.iot.model.PackageVersionStatus
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Declared to return Nothing: every path ends in a throw, either the parse-failure IotException or
 * the mapped exception.
 */
internal fun throwCreatePackageVersionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is wrapped with the already-read payload and placed into a copy of the call;
    // that copy is what the exception deserializers and setAseErrorMetadata receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // The original headers and payload give the error code and message. If parsing throws, an
    // IotException is thrown instead, with the failure as its cause and metadata carrying no error
    // details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw IotException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Codes are matched as exact strings. For example, "ThrottlingException" is decoded by
    // ThrottlingExceptionDeserializer from the same payload, while any unlisted or null code
    // becomes a plain IotException with the parsed message.
    val ex = when (errorDetails.code) {
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotException(errorDetails.message)
    }

    // Metadata is set on whichever exception was chosen, using the parsed details, before it is
    // thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Parses a success body into the caller's builder; it does not build the response itself.
 */
internal fun deserializeCreatePackageVersionOperationBody(builder: CreatePackageVersionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("attributes"))
    val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationDate"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val ERRORREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("errorReason"))
    val LASTMODIFIEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastModifiedDate"))
    val PACKAGENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("packageName"))
    val PACKAGEVERSIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("packageVersionArn"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val VERSIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("versionName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTES_DESCRIPTOR)
        field(CREATIONDATE_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ERRORREASON_DESCRIPTOR)
        field(LASTMODIFIEDDATE_DESCRIPTOR)
        field(PACKAGENAME_DESCRIPTOR)
        field(PACKAGEVERSIONARN_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(VERSIONNAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // attributes is read as a string-to-string map. A duplicate key keeps its last
                // value, and an entry whose value is null stops deserialization with
                // DeserializationException.
                ATTRIBUTES_DESCRIPTOR.index -> builder.attributes = deserializer.deserializeMap(ATTRIBUTES_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        val v0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'attributes'.") }
                        col0[k0] = v0
                    }
                    col0
                }
                // Both timestamps are read as epoch seconds, so a value of 60 means one minute
                // after the Unix epoch.
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ERRORREASON_DESCRIPTOR.index -> builder.errorReason = deserializeString()
                LASTMODIFIEDDATE_DESCRIPTOR.index -> builder.lastModifiedDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                PACKAGENAME_DESCRIPTOR.index -> builder.packageName = deserializeString()
                PACKAGEVERSIONARN_DESCRIPTOR.index -> builder.packageVersionArn = deserializeString()
                // status is read as a plain string and mapped by PackageVersionStatus.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = PackageVersionStatus.fromValue(deserializeString())
                VERSIONNAME_DESCRIPTOR.index -> builder.versionName = deserializeString()
                // Null ends the loop; keys without a descriptor are skipped, so extra fields in
                // the body are ignored.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
