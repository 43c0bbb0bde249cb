/*
 * Converts a GetPackage HTTP call into a GetPackageResponse or a thrown exception. The deserialize
 * method checks the status first: failures go to throwGetPackageError, which never returns, and
 * successes have their JSON body parsed into a builder. The error path buffers the body so
 * specific exception deserializers can re-read it. It chooses among four known error codes and
 * otherwise falls back to IotException.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.GetPackageResponse
import aws.sdk.kotlin.services.iot.model.IotException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

public class GetPackageOperationDeserializer : HttpDeserialize<GetPackageResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetPackageResponse {
        val response = call.response
        
        // throwGetPackageError returns Nothing, so the builder code below runs only for success
        // statuses.
        if (!response.status.isSuccess()) throwGetPackageError(context, call)
        
        val builder = GetPackageResponse.Builder()
        
        val payload = response.body.readAll()
        // If there is no payload, the fields are left unset and an empty response is built.
        if (payload != null) {
            deserializeGetPackageOperationBody(builder, payload)
        }
        
        return builder.build()
    }
    
}

private suspend fun throwGetPackageError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    // The call copy carries the buffered body, because the original response stream has already
    // been consumed by readAll.
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // Parsing failure of the error envelope means no code is known. The thrown IotException
        // wraps the cause, and its metadata has null details.
        val message = "Failed to parse response as 'restJson1' error"
        throw IotException(message, ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Example: a body whose error code is ResourceNotFoundException is decoded by
    // ResourceNotFoundExceptionDeserializer from the buffered call. A code such as
    // AccessDeniedException is not listed here, so it becomes a plain IotException with the server
    // message.
    val exception = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> IotException(errorDetails.message)
    }
    // Metadata is set on whichever exception was chosen, including the fallback, before it is
    // thrown.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

private fun deserializeGetPackageOperationBody(builder: GetPackageResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val creationDateDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationDate"))
    val defaultVersionNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("defaultVersionName"))
    val descriptionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val lastModifiedDateDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastModifiedDate"))
    val packageArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("packageArn"))
    val packageNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("packageName"))

    // Each field descriptor is registered in the object descriptor so that findNextFieldIndex can
    // map a JSON key to that descriptor's index.
    val objDescriptor = SdkObjectDescriptor.build {
        field(creationDateDescriptor)
        field(defaultVersionNameDescriptor)
        field(descriptionDescriptor)
        field(lastModifiedDateDescriptor)
        field(packageArnDescriptor)
        field(packageNameDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The timestamp is read as text and converted through Instant.fromEpochSeconds, so
                // the value is treated as seconds since the epoch. lastModifiedDate below is
                // handled the same way.
                creationDateDescriptor.index -> builder.creationDate = Instant.fromEpochSeconds(deserializeString())
                defaultVersionNameDescriptor.index -> builder.defaultVersionName = deserializeString()
                descriptionDescriptor.index -> builder.description = deserializeString()
                lastModifiedDateDescriptor.index -> builder.lastModifiedDate = Instant.fromEpochSeconds(deserializeString())
                packageArnDescriptor.index -> builder.packageArn = deserializeString()
                packageNameDescriptor.index -> builder.packageName = deserializeString()
                // A null index marks the end of the object. Keys that match no descriptor fall to
                // skipValue and are ignored.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
