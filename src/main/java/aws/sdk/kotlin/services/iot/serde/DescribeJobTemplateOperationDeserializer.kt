/*
 * Turns the HTTP response of the DescribeJobTemplate operation into a DescribeJobTemplateResponse,
 * or throws a typed exception when the status is not a success. The deserializer class checks the
 * status first and sends failures to throwDescribeJobTemplateError. On success it passes the body
 * to deserializeDescribeJobTemplateOperationBody, which fills one shared response builder field by
 * field. The error path parses the restJson1 error shape and maps its code onto one of four
 * exception deserializers, falling back to a generic IotException. Nested structures are read by
 * the deserialize...Document functions called with the same JsonDeserializer.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.DescribeJobTemplateResponse
import aws.sdk.kotlin.services.iot.model.IotException
import aws.sdk.kotlin.services.iot.model.MaintenanceWindow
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
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal class DescribeJobTemplateOperationDeserializer : HttpDeserializer.NonStreaming<DescribeJobTemplateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeJobTemplateResponse {
        // throwDescribeJobTemplateError returns Nothing, so the code below runs only for success
        // statuses.
        if (!call.response.status.isSuccess()) throwDescribeJobTemplateError(context, call, payload)
        val builder = DescribeJobTemplateResponse.Builder()
        // A null payload leaves every field unset, and the builder still builds a response.
        payload?.let { deserializeDescribeJobTemplateOperationBody(builder, it) }
        // Runs after all parsed fields are set and right before build(), so it sees the final
        // parsed state.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Never returns normally: every path ends in a throw, which is why the caller needs no else
 * branch.
 */
internal fun throwDescribeJobTemplateError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The payload has already been read, so it is attached back onto the response, and the call is
    // copied so that each specific exception deserializer can read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An error body that is not valid restJson1 still yields an IotException, with the parse
        // failure as its cause and no error details in the metadata.
        throw IotException("Failed to parse response as 'restJson1' error", ex).also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // Each branch throws, so only unmatched codes fall through; for example, code
    // "ThrottlingException" is read by ThrottlingExceptionDeserializer and gets the same response
    // metadata as the other branches.
    when (errorDetails.code) {
        "InternalFailureException" -> throw InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        "ThrottlingException" -> throw ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        "InvalidRequestException" -> throw InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        "ResourceNotFoundException" -> throw ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
    }

    // Reached for a code not listed above, or no code at all, and carries the parsed message.
    throw IotException(errorDetails.message).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
}

/**
 * The descriptors are rebuilt on each call; registering them in OBJ_DESCRIPTOR is what lets
 * findNextFieldIndex map a JSON key to the index of the matching descriptor used in the when
 * below.
 */
internal fun deserializeDescribeJobTemplateOperationBody(builder: DescribeJobTemplateResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ABORTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("abortConfig"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DESTINATIONPACKAGEVERSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("destinationPackageVersions"))
    val DOCUMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("document"))
    val DOCUMENTSOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("documentSource"))
    val JOBEXECUTIONSRETRYCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("jobExecutionsRetryConfig"))
    val JOBEXECUTIONSROLLOUTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("jobExecutionsRolloutConfig"))
    val JOBTEMPLATEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobTemplateArn"))
    val JOBTEMPLATEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobTemplateId"))
    val MAINTENANCEWINDOWS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("maintenanceWindows"))
    val PRESIGNEDURLCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("presignedUrlConfig"))
    val TIMEOUTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("timeoutConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ABORTCONFIG_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DESTINATIONPACKAGEVERSIONS_DESCRIPTOR)
        field(DOCUMENT_DESCRIPTOR)
        field(DOCUMENTSOURCE_DESCRIPTOR)
        field(JOBEXECUTIONSRETRYCONFIG_DESCRIPTOR)
        field(JOBEXECUTIONSROLLOUTCONFIG_DESCRIPTOR)
        field(JOBTEMPLATEARN_DESCRIPTOR)
        field(JOBTEMPLATEID_DESCRIPTOR)
        field(MAINTENANCEWINDOWS_DESCRIPTOR)
        field(PRESIGNEDURLCONFIG_DESCRIPTOR)
        field(TIMEOUTCONFIG_DESCRIPTOR)
    }

    // Fields may arrive in any order, and each key is handled as it is met; a key that appears
    // twice overwrites the earlier value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                ABORTCONFIG_DESCRIPTOR.index -> builder.abortConfig = deserializeAbortConfigDocument(deserializer)
                // createdAt is read as a number of seconds since the epoch, not as a formatted
                // date string.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // The list is rebuilt from scratch, and a JSON null element aborts the whole
                // response; for example, ["a", null] throws instead of giving a one-element list.
                DESTINATIONPACKAGEVERSIONS_DESCRIPTOR.index -> builder.destinationPackageVersions = deserializer.deserializeList(DESTINATIONPACKAGEVERSIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'destinationPackageVersions'.")
                        val el0 = deserializeString()
                        col0.add(el0)
                    }
                    col0
                }
                DOCUMENT_DESCRIPTOR.index -> builder.document = deserializeString()
                DOCUMENTSOURCE_DESCRIPTOR.index -> builder.documentSource = deserializeString()
                JOBEXECUTIONSRETRYCONFIG_DESCRIPTOR.index -> builder.jobExecutionsRetryConfig = deserializeJobExecutionsRetryConfigDocument(deserializer)
                JOBEXECUTIONSROLLOUTCONFIG_DESCRIPTOR.index -> builder.jobExecutionsRolloutConfig = deserializeJobExecutionsRolloutConfigDocument(deserializer)
                JOBTEMPLATEARN_DESCRIPTOR.index -> builder.jobTemplateArn = deserializeString()
                JOBTEMPLATEID_DESCRIPTOR.index -> builder.jobTemplateId = deserializeString()
                // Each element is a nested object read by deserializeMaintenanceWindowDocument,
                // with the same null-element rule as destinationPackageVersions.
                MAINTENANCEWINDOWS_DESCRIPTOR.index -> builder.maintenanceWindows = deserializer.deserializeList(MAINTENANCEWINDOWS_DESCRIPTOR) {
                    val col0 = mutableListOf<MaintenanceWindow>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'maintenanceWindows'.")
                        val el0 = deserializeMaintenanceWindowDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                PRESIGNEDURLCONFIG_DESCRIPTOR.index -> builder.presignedUrlConfig = deserializePresignedUrlConfigDocument(deserializer)
                TIMEOUTCONFIG_DESCRIPTOR.index -> builder.timeoutConfig = deserializeTimeoutConfigDocument(deserializer)
                // A null index means the object has no more fields, which ends the loop; unknown
                // keys go to skipValue so extra server fields do not break parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
