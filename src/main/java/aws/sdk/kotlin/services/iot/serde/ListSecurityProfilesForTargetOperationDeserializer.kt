/*
 * Turns the HTTP reply of the list-security-profiles-for-target call into either a response object
 * or a thrown exception. The deserializer class checks the status first. A non-success status goes
 * to the error function, which never returns. Otherwise the body is read into a builder by the
 * body function, and the builder is then corrected and built. The error function reads the
 * restJson1 error code and message and picks a specific exception deserializer by code, or falls
 * back to IotException; either way it attaches response and error metadata before throwing.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.IotException
import aws.sdk.kotlin.services.iot.model.ListSecurityProfilesForTargetResponse
import aws.sdk.kotlin.services.iot.model.SecurityProfileTargetMapping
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

internal class ListSecurityProfilesForTargetOperationDeserializer : HttpDeserializer.NonStreaming<ListSecurityProfilesForTargetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListSecurityProfilesForTargetResponse {
        // The error function returns Nothing, so control never reaches the builder below on a
        // non-success status.
        if (!call.response.status.isSuccess()) throwListSecurityProfilesForTargetError(context, call, payload)
        val builder = ListSecurityProfilesForTargetResponse.Builder()
        // A null payload skips body parsing, and the builder goes straight to correctErrors and
        // build with its fields unset.
        payload?.let { deserializeListSecurityProfilesForTargetOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListSecurityProfilesForTargetError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The specific exception deserializers receive the copied call, whose response is wrapped with
    // the payload bytes that were passed in.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    // If the error headers or body cannot be parsed, a generic IotException wraps the parser's
    // exception and gets response metadata with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = IotException("Failed to parse response as 'restJson1' error", ex)
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }

    // Codes are compared as exact strings. For example, "ThrottlingException" selects the
    // throttling deserializer, and any code not listed here falls through to the generic exception
    // below.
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

    // An unlisted code produces an IotException carrying the parsed message, with the parsed
    // details still attached as metadata.
    val err = IotException(errorDetails.message)
    err.setAseErrorMetadata(response, errorDetails)
    throw err
}


/**
 * Reads the top-level JSON object one field at a time, filling nextToken and the mapping list on
 * the builder.
 */
internal fun deserializeListSecurityProfilesForTargetOperationBody(builder: ListSecurityProfilesForTargetResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val SECURITYPROFILETARGETMAPPINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("securityProfileTargetMappings"))

    // Both field descriptors are registered here, and their indexes are what findNextFieldIndex
    // returns and the when branches match on.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(SECURITYPROFILETARGETMAPPINGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Ends only when findNextFieldIndex returns null, meaning the object has no more fields.
        // Keys not in the descriptor go to skipValue and are ignored.
        loop@while(true) {
            when(findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // Each occurrence of the key builds a new list, so a repeated key replaces the
                // earlier value.
                SECURITYPROFILETARGETMAPPINGS_DESCRIPTOR.index -> builder.securityProfileTargetMappings = deserializer.deserializeList(SECURITYPROFILETARGETMAPPINGS_DESCRIPTOR) {
                    val col0 = mutableListOf<SecurityProfileTargetMapping>()
                    while (hasNextElement()) {
                        // A null array element throws DeserializationException instead of being
                        // stored. For example, [{...}, null] fails at the second element, so the
                        // list never holds nulls.
                        if (nextHasValue()) {
                            val el0: SecurityProfileTargetMapping = deserializeSecurityProfileTargetMappingDocument(deserializer)
                            col0.add(el0)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'securityProfileTargetMappings'.")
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
