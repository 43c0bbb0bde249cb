/*
 * Handles the DescribeAuditFinding response: the error path throws, and the body path fills the
 * builder. On errors it parses the restJson1 code and message, maps four known codes to their own
 * exception deserializers, and falls back to a plain IotException for any other code. Both the
 * per-code and the generic exception get metadata from the wrapped response before being thrown.
 * The body holds a single "finding" object, which is handed to deserializeAuditFindingDocument;
 * all other fields are skipped.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.DescribeAuditFindingResponse
import aws.sdk.kotlin.services.iot.model.IotException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwDescribeAuditFindingError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val deserializer = RestJsonErrorDeserializer
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A parse failure here throws a generic IotException carrying the cause, and its metadata gets
    // null details.
    val details = try {
        deserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = IotException("Failed to parse response as 'restJson1' error", ex)
            setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // For example, the code "ResourceNotFoundException" is handled by
    // ResourceNotFoundExceptionDeserializer, and an unrecognised code yields
    // IotException(details.message).
    val exception = when (details.code) {
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotException(details.message)
    }
    setAseErrorMetadata(exception, wrappedResponse, details)
    throw exception
}

internal fun deserializeDescribeAuditFindingOperationBody(builder: DescribeAuditFindingResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val FINDING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("finding"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FINDING_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields until none remain. A repeated "finding" field replaces the earlier value,
        // and unknown fields are skipped.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                FINDING_DESCRIPTOR.index -> builder.finding = deserializeAuditFindingDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

}
