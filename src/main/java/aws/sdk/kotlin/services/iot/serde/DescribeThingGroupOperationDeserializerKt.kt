/*
 * Handles DescribeThingGroup responses in two ways. On failure, one function parses the restJson1
 * error and throws a matching IotException subtype. On success, the other reads the body's ten
 * top-level fields into a DescribeThingGroupResponse builder. Nested metadata and properties
 * objects go to their own document readers on the shared JsonDeserializer, and the status string
 * is mapped to DynamicGroupStatus.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.DescribeThingGroupResponse
import aws.sdk.kotlin.services.iot.model.DynamicGroupStatus
import aws.sdk.kotlin.services.iot.model.IotException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Returns Nothing: every path ends in a throw. The payload is attached to a copy of the response,
 * so the per-code deserializers and the metadata step see the wrapped call.
 */
internal fun throwDescribeThingGroupError(operationInvocationCtx: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A parse failure throws a generic IotException that carries the cause, with metadata set and
    // no error details.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = IotException("Failed to parse response as 'restJson1' error", ex)
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }

    // Each listed code builds its own exception, attaches metadata and throws inside its branch.
    // The when has no else, so an unlisted code such as "ServiceUnavailableException" falls
    // through to the generic exception below.
    when (errorDetails.code) {
        "InternalFailureException" -> {
            val err = InternalFailureExceptionDeserializer().deserialize(operationInvocationCtx, wrappedCall, payload)
            err.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw err
        }
        "ThrottlingException" -> {
            val err = ThrottlingExceptionDeserializer().deserialize(operationInvocationCtx, wrappedCall, payload)
            err.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw err
        }
        "InvalidRequestException" -> {
            val err = InvalidRequestExceptionDeserializer().deserialize(operationInvocationCtx, wrappedCall, payload)
            err.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw err
        }
        "ResourceNotFoundException" -> {
            val err = ResourceNotFoundExceptionDeserializer().deserialize(operationInvocationCtx, wrappedCall, payload)
            err.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw err
        }
    }

    // The fallback exception is built from the parsed message and gets the same response and
    // details as metadata as the mapped branches.
    val err = IotException(errorDetails.message)
    err.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeDescribeThingGroupOperationBody(builder: DescribeThingGroupResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    
    // Descriptors are rebuilt on each call. Keys are matched by their JsonSerialName, so these
    // strings must equal the JSON field names exactly.
    val INDEXNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("indexName"))
    val QUERYSTRING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queryString"))
    val QUERYVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queryVersion"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val THINGGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("thingGroupArn"))
    val THINGGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("thingGroupId"))
    val THINGGROUPMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("thingGroupMetadata"))
    val THINGGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("thingGroupName"))
    val THINGGROUPPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("thingGroupProperties"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("version"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INDEXNAME_DESCRIPTOR)
        field(QUERYSTRING_DESCRIPTOR)
        field(QUERYVERSION_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(THINGGROUPARN_DESCRIPTOR)
        field(THINGGROUPID_DESCRIPTOR)
        field(THINGGROUPMETADATA_DESCRIPTOR)
        field(THINGGROUPNAME_DESCRIPTOR)
        field(THINGGROUPPROPERTIES_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
    }

    // For {"thingGroupName":"g1","version":3,"extra":true}, the builder gets thingGroupName "g1"
    // and version 3L, "extra" is skipped, and the loop ends when findNextFieldIndex returns null
    // at the object's end. A repeated key overwrites the earlier value, and absent keys leave
    // their builder members untouched.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                INDEXNAME_DESCRIPTOR.index -> builder.indexName = deserializeString()
                QUERYSTRING_DESCRIPTOR.index -> builder.queryString = deserializeString()
                QUERYVERSION_DESCRIPTOR.index -> builder.queryVersion = deserializeString()
                // The enum arrives as a string, and DynamicGroupStatus.fromValue maps it to a
                // status value.
                STATUS_DESCRIPTOR.index -> builder.status = DynamicGroupStatus.fromValue(deserializeString())
                THINGGROUPARN_DESCRIPTOR.index -> builder.thingGroupArn = deserializeString()
                THINGGROUPID_DESCRIPTOR.index -> builder.thingGroupId = deserializeString()
                // Nested objects are read by their document functions from the same deserializer,
                // which continue from the current position inside this struct.
                THINGGROUPMETADATA_DESCRIPTOR.index -> builder.thingGroupMetadata = deserializeThingGroupMetadataDocument(deserializer)
                THINGGROUPNAME_DESCRIPTOR.index -> builder.thingGroupName = deserializeString()
                THINGGROUPPROPERTIES_DESCRIPTOR.index -> builder.thingGroupProperties = deserializeThingGroupPropertiesDocument(deserializer)
                // version is declared SerialKind.Long, so it is read with deserializeLong rather
                // than as an Int.
                VERSION_DESCRIPTOR.index -> builder.version = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

}
