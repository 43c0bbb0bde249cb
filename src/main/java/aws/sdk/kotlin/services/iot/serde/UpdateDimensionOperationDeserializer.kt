/*
 * Turns the HTTP response of the UpdateDimension operation into an UpdateDimensionResponse or a
 * thrown exception. deserialize checks the status first, and a non-success code goes to
 * throwUpdateDimensionError. That function parses the restJson1 error body, maps the error code to
 * a specific exception deserializer and falls back to a generic IotException. On success,
 * deserializeUpdateDimensionOperationBody reads the JSON payload, if present, field by field into
 * a builder, and then correctErrors and build produce the result.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.DimensionType
import aws.sdk.kotlin.services.iot.model.IotException
import aws.sdk.kotlin.services.iot.model.UpdateDimensionResponse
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

class UpdateDimensionOperationDeserializer : HttpDeserializer.NonStreaming<UpdateDimensionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateDimensionResponse {
        // throwUpdateDimensionError returns Nothing, so on a failed status control never reaches
        // the builder below.
        if (!call.response.status.isSuccess()) {
            throwUpdateDimensionError(context, call, payload)
        }

        val builder = UpdateDimensionResponse.Builder()
        // A null payload leaves every field unset, but correctErrors still runs before build.
        if (payload != null) {
            deserializeUpdateDimensionOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always throws. wrappedCall carries the response rebuilt with the payload, so each specific
 * exception deserializer receives the payload bytes along with the call.
 */
private fun throwUpdateDimensionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw IotException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // For example, the code "ThrottlingException" selects ThrottlingExceptionDeserializer, while
    // an unlisted code such as "Foo" yields null and falls through to the generic exception below.
    // A null code skips the lookup entirely.
    errorDetails.code?.let { code ->
        val ex = when (code) {
            "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            else -> null
        }

        if (ex != null) {
            setAseErrorMetadata(ex, response, errorDetails)
            throw ex
        }
    }

    // This is the fallback for a missing or unknown code, and its message comes from the parsed
    // error details.
    throw IotException(errorDetails.message).also {
        setAseErrorMetadata(it, response, errorDetails)
    }
}

/**
 * Reads the success body. findNextFieldIndex matches each JSON key to one of the descriptors
 * below. Unknown keys are skipped, and null ends the struct.
 */
private fun deserializeUpdateDimensionOperationBody(builder: UpdateDimensionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)


        val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
            val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationDate"))
            val LASTMODIFIEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastModifiedDate"))
            val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
            val STRINGVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("stringValues"))
            val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(ARN_DESCRIPTOR)
            field(CREATIONDATE_DESCRIPTOR)
            field(LASTMODIFIEDDATE_DESCRIPTOR)
            field(NAME_DESCRIPTOR)
            field(STRINGVALUES_DESCRIPTOR)
            field(TYPE_DESCRIPTOR)
            
        }
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                when (findNextFieldIndex()) {
                        ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
            // Both dates are parsed as epoch-seconds numbers, not as date strings.
            CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
            LASTMODIFIEDDATE_DESCRIPTOR.index -> builder.lastModifiedDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
            NAME_DESCRIPTOR.index -> builder.name = deserializeString()
            STRINGVALUES_DESCRIPTOR.index -> builder.stringValues = deserializer.deserializeList(STRINGVALUES_DESCRIPTOR) {
                val col0  = mutableListOf<String>()
                while (hasNextElement()) {
                    // A JSON null element in stringValues is rejected rather than added, so the
                    // list holds only non-null strings.
                    val el0 = if (nextHasValue()) {
                        deserializeString()
                    } else {
                        throw DeserializationException("Invalid server response, missing required field from 'stringValues'.")
                    }
                    col0.add(el0)
                }
                col0
            }
            TYPE_DESCRIPTOR.index -> builder.type = deserializeString().let { DimensionType.fromValue(it) }
                        // Returning from the struct lambda ends reading once no fields remain, the
                        // same effect the labeled break has in the certificate params
                        // deserializer.
                        null -> return@deserializeStruct
                        else -> skipValue()
                    }
            }
        }
}
