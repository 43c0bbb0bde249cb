/*
 * Holds the error and body parsing helpers for the list-security-profiles call, which
 * ListSecurityProfilesOperationDeserializer uses. The annotation sets the JVM class name for this
 * file's top-level functions. The error function parses the restJson1 error, maps known codes to
 * specific exceptions and falls back to IotException, throwing with metadata attached on every
 * path. The body function reads nextToken and the list of security profile identifiers and skips
 * unknown fields.
 */
@file:JvmName("ListSecurityProfilesOperationDeserializerKt")

package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.IotException
import aws.sdk.kotlin.services.iot.model.ListSecurityProfilesResponse
import aws.sdk.kotlin.services.iot.model.SecurityProfileIdentifier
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
 * Called on non-success statuses. Every path ends in a throw, which the Nothing return type
 * enforces.
 */
internal fun throwListSecurityProfilesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    // If the error itself cannot be parsed, the result is a generic IotException with the parser's
    // exception as cause and null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = IotException("Failed to parse response as 'restJson1' error", ex)
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }

    // Matching is by exact string. For example, "ResourceNotFoundException" selects its own
    // deserializer, while any code outside these four, including an absent one, reaches the
    // fallback.
    when (errorDetails.code) {
        "InternalFailureException" -> {
            val err = InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
            err.setAseErrorMetadata(response, errorDetails)
            throw err
        }
        "ThrottlingException" -> {
            val err = ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
            err.setAseErrorMetadata(response, errorDetails)
            throw err
        }
        "InvalidRequestException" -> {
            val err = InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
            err.setAseErrorMetadata(response, errorDetails)
            throw err
        }
        "ResourceNotFoundException" -> {
            val err = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            err.setAseErrorMetadata(response, errorDetails)
            throw err
        }
    }

    // The fallback keeps the server message, and its metadata still carries the parsed error
    // details.
    val err = IotException(errorDetails.message)
    err.setAseErrorMetadata(response, errorDetails)
    throw err
}


internal fun deserializeListSecurityProfilesOperationBody(builder: ListSecurityProfilesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    // This descriptor's index is matched against findNextFieldIndex in the loop below.
    val SECURITYPROFILEIDENTIFIERS_DESCRIPTOR= SdkFieldDescriptor(SerialKind.List, JsonSerialName("securityProfileIdentifiers"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(SECURITYPROFILEIDENTIFIERS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex returns null at the end of the object. Fields other than
        // the two described are passed to skipValue.
        loop@while(true) {
            when(findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // A repeated key builds a fresh list that replaces the earlier one.
                SECURITYPROFILEIDENTIFIERS_DESCRIPTOR.index -> builder.securityProfileIdentifiers = deserializer.deserializeList(SECURITYPROFILEIDENTIFIERS_DESCRIPTOR) {
                    val col0 = mutableListOf<SecurityProfileIdentifier>()
                    while (hasNextElement()) {
                        // A null element in the array throws DeserializationException rather than
                        // being stored, so [{...}, null] fails and no partial list is assigned.
                        if (nextHasValue()) {
                            val el0: SecurityProfileIdentifier = deserializeSecurityProfileIdentifierDocument(deserializer)
                            col0.add(el0)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'securityProfileIdentifiers'.")
                        }
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
