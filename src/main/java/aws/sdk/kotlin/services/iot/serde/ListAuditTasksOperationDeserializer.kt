/*
 * Turns the HTTP reply to a list-audit-tasks call into a ListAuditTasksResponse, or throws when
 * the status is not a success. The class checks the status before it touches the body. A failing
 * reply goes to throwListAuditTasksError, which chooses an exception type from the error code
 * parsed out of the headers and body. A successful body goes to
 * deserializeListAuditTasksOperationBody, which reads the top-level JSON object into a builder:
 * nextToken as a string and tasks as a list of AuditTaskMetadata.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.AuditTaskMetadata
import aws.sdk.kotlin.services.iot.model.IotException
import aws.sdk.kotlin.services.iot.model.ListAuditTasksResponse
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

internal class ListAuditTasksOperationDeserializer : HttpDeserializer.NonStreaming<ListAuditTasksResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListAuditTasksResponse {
        // throwListAuditTasksError returns Nothing, so a non-success status never reaches the
        // builder below.
        if (!call.response.status.isSuccess()) throwListAuditTasksError(context, call, payload)
        val builder = ListAuditTasksResponse.Builder()
        // A null payload leaves the builder unfilled instead of failing, and correctErrors and
        // build still run on it.
        payload?.let { deserializeListAuditTasksOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListAuditTasksError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body has already been read into payload, so the response is rebuilt around those bytes;
    // each error deserializer below then gets a call whose body it can read.
    val wrappedResponse = withPayload(call.response, payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If no error code or message can be parsed at all, the thrown IotException wraps the cause
    // and carries response metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw IotException("Failed to parse response as 'restJson1' error", ex).also {
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }

    // Only these three codes map to specific exceptions; any other code yields a plain
    // IotException with the parsed message.
    val ex = when (errorDetails.code) {
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotException(errorDetails.message)
    }

    // Metadata from the wrapped response and the parsed details is attached whichever branch built
    // the exception.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListAuditTasksOperationBody(builder: ListAuditTasksResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val TASKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tasks"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(TASKS_DESCRIPTOR)
    }

    // Fields may arrive in any order: each known key is matched by its descriptor index, other
    // keys are stepped over by skipValue, and null marks the end of the object.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                TASKS_DESCRIPTOR.index -> builder.tasks =
                    deserializer.deserializeList(TASKS_DESCRIPTOR) {
                        val col0 = mutableListOf<AuditTaskMetadata>()
                        while (hasNextElement()) {
                            // A JSON null inside the array is rejected, so "tasks": [{...}, null]
                            // throws on its second element instead of dropping it.
                            val el0 = if (nextHasValue()) { deserializeAuditTaskMetadataDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'tasks'.") }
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
