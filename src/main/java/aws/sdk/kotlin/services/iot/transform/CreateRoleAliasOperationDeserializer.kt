/*
 * Turns CreateRoleAlias HTTP responses into results. On failure, throwCreateRoleAliasError reads
 * the restJson1 error code from the body and throws a matching typed exception. On success,
 * deserializeCreateRoleAliasOperationBody copies roleAlias and roleAliasArn from the JSON body
 * into a response builder. The error path reads the body only once and shares those bytes with
 * every later step.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iot.model.CreateRoleAliasResponse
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

internal suspend fun throwCreateRoleAliasError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // readAll consumes the body stream, so the response is rebuilt around the buffered bytes;
    // without this the per-code deserializers and the metadata step would find an empty body.
    val parsedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (e: Exception) {
        // If the error envelope itself cannot be parsed, the cause is wrapped and the metadata
        // gets null details because none were read.
        throw IotException("Failed to parse response as 'restJson1' error", e).also {
            setAseErrorMetadata(it, parsedResponse, null)
        }
    }
    // Each known code is handed to its own deserializer; any other code falls back to a generic
    // IotException that carries only the parsed message.
    val ex = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, parsedResponse)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, parsedResponse)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, parsedResponse)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, parsedResponse)
        "ResourceAlreadyExistsException" -> ResourceAlreadyExistsExceptionDeserializer().deserialize(context, parsedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, parsedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, parsedResponse)
        else -> IotException(errorDetails.message)
    }
    // Metadata is attached to the typed exception after it is built, so the generic fallback gets
    // it too.
    setAseErrorMetadata(ex, parsedResponse, errorDetails)
    throw ex
}

internal fun deserializeCreateRoleAliasOperationBody(builder: CreateRoleAliasResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ROLEALIAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleAlias"))
    val ROLEALIASARN_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleAliasArn"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ROLEALIAS_DESCRIPTOR)
        field(ROLEALIASARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex returns null once the JSON object ends, which exits the loop.
            // Keys not in OBJ_DESCRIPTOR are skipped, so an extra field in the response does not
            // stop parsing.
            when (findNextFieldIndex()) {
                ROLEALIAS_DESCRIPTOR.index -> builder.roleAlias = deserializeString()
                ROLEALIASARN_DESCRIPTOR.index -> builder.roleAliasArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
