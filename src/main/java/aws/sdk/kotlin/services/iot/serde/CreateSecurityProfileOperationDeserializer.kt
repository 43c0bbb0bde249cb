/*
 * Turns the HTTP reply to a create-security-profile call into either a
 * CreateSecurityProfileResponse or a thrown exception. deserialize checks the status first. On
 * failure, throwCreateSecurityProfileError reads the restJson1 error code and passes the call to
 * the matching per-code exception deserializer. On success,
 * deserializeCreateSecurityProfileOperationBody fills a builder from the JSON body. The builder is
 * created, filled, corrected and built in that order within one call, so no state outlives a
 * response.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.CreateSecurityProfileResponse
import aws.sdk.kotlin.services.iot.model.IotException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class CreateSecurityProfileOperationDeserializer : HttpDeserializer.NonStreaming<CreateSecurityProfileResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateSecurityProfileResponse {
        // throwCreateSecurityProfileError returns Nothing, so a non-success status never reaches
        // the builder.
        if (!call.response.status.isSuccess()) throwCreateSecurityProfileError(context, call, payload)
        val builder = CreateSecurityProfileResponse.Builder()
        // A null payload leaves both response fields unassigned instead of failing.
        payload?.let { deserializeCreateSecurityProfileOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwCreateSecurityProfileError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val callWithBody = call.copy(response = response)

    val errorDetails = try {
        // The error code and message are read from the original headers and payload, not from
        // callWithBody.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope itself cannot be parsed, the parse failure becomes the cause, and
        // metadata is attached with no error details.
        throw IotException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, callWithBody.response, null)
        }
    }

    // Each recognised code throws from its own branch. A code outside these four falls through to
    // the generic IotException below; for example, a LimitExceededException code ends up as a
    // plain IotException carrying the service message.
    when (errorDetails.code) {
        "InternalFailureException" -> throw InternalFailureExceptionDeserializer().deserialize(context, callWithBody, payload).also {
            setAseErrorMetadata(it, response, errorDetails)
        }
        "ResourceAlreadyExistsException" -> throw ResourceAlreadyExistsExceptionDeserializer().deserialize(context, callWithBody, payload).also {
            setAseErrorMetadata(it, response, errorDetails)
        }
        "ThrottlingException" -> throw ThrottlingExceptionDeserializer().deserialize(context, callWithBody, payload).also {
            setAseErrorMetadata(it, response, errorDetails)
        }
        "InvalidRequestException" -> throw InvalidRequestExceptionDeserializer().deserialize(context, callWithBody, payload).also {
            setAseErrorMetadata(it, response, errorDetails)
        }
    }

    throw IotException(errorDetails.message).also { setAseErrorMetadata(it, response, errorDetails) }
}

private fun deserializeCreateSecurityProfileOperationBody(builder: CreateSecurityProfileResponse.Builder, payload: ByteArray) {
    val decoder = JsonDeserializer(payload)
    val SecurityProfileArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("securityProfileArn"))
    val SecurityProfileNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("securityProfileName"))
    val descriptor = SdkObjectDescriptor.build {
        field(SecurityProfileArnDescriptor)
        field(SecurityProfileNameDescriptor)
    }
    // Fields are matched by JSON name in whatever order they arrive. For
    // {"securityProfileName":"p","extra":1}, the name is set to "p", extra is passed over by
    // skipValue, and securityProfileArn stays unassigned. findNextFieldIndex returning null ends
    // the loop at the end of the object.
    decoder.deserializeStruct(descriptor) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                SecurityProfileArnDescriptor.index -> builder.securityProfileArn = deserializeString()
                SecurityProfileNameDescriptor.index -> builder.securityProfileName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
