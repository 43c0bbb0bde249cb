/*
 * Holds the error and success paths for ListProvisioningTemplateVersions. On error, the code taken
 * from the headers and payload selects one of five typed exception deserializers, or a generic
 * IotException otherwise. Metadata is attached and the exception is thrown. On success, the JSON
 * "versions" array is read into ProvisioningTemplateVersionSummary values, and all other keys are
 * skipped.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.IotException
import aws.sdk.kotlin.services.iot.model.ListProvisioningTemplateVersionsResponse
import aws.sdk.kotlin.services.iot.model.ProvisioningTemplateVersionSummary
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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

internal fun throwListProvisioningTemplateVersionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries the payload inside its response, so each typed deserializer and
    // setAseErrorMetadata read the bytes already in hand.
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A body that fails error parsing is rethrown as an IotException with the original failure
        // as its cause. Details are null.
        throw IotException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // The code must match exactly. For example, "ServiceUnavailableException" is not listed here
    // and falls through to a plain IotException with the parsed message.
    val ex = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotException(errorDetails.message)
    }

    // Metadata is set on the chosen exception whether it is typed or the generic fallback.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListProvisioningTemplateVersionsOperationBody(builder: ListProvisioningTemplateVersionsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val VERSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("versions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VERSIONS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                VERSIONS_DESCRIPTOR.index -> builder.versions = deserializer.deserializeList(VERSIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<ProvisioningTemplateVersionSummary>()
                    while (hasNextElement()) {
                        // Each array element must be non-null. For example, [{...}, null] throws
                        // DeserializationException at the second element, and nothing is assigned
                        // to versions.
                        val el0 = if (nextHasValue()) { deserializeProvisioningTemplateVersionSummaryDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'versions'.") }
                        col0.add(el0)
                    }
                    col0
                }
                // findNextFieldIndex returns null when the object ends. Undeclared keys take the
                // else branch and are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
