/*
 * Holds the two helpers used by the billing-group listing deserializer. One turns a failed
 * response into a typed IotException and throws it; the other reads a successful JSON body into
 * the response builder. The error path copies the call with the payload attached, so the typed
 * deserializers and the metadata step can read the body.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.GroupNameAndArn
import aws.sdk.kotlin.services.iot.model.IotException
import aws.sdk.kotlin.services.iot.model.ListBillingGroupsResponse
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

/**
 * Returns Nothing because every path throws. If the restJson1 error shape can't be parsed, a
 * generic IotException is thrown with the cause and response metadata but no error details.
 */
internal fun throwListBillingGroupsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val baseErr = IotException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(baseErr, wrappedCall.response, null)
        throw baseErr
    }
    // Each listed code has its own deserializer. Any other code gets a plain IotException with
    // only the parsed message.
    val ex: IotException = when (errorDetails.code) {
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotException(errorDetails.message)
    }
    // This runs after the when, so typed and fallback exceptions both get the response and error
    // details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * The descriptors are rebuilt on every call. The when below matches on the index each one gets
 * when registered in OBJ_DESCRIPTOR.
 */
internal fun deserializeListBillingGroupsOperationBody(builder: ListBillingGroupsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val BILLINGGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("billingGroups"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { 
        field(BILLINGGROUPS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                BILLINGGROUPS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<GroupNameAndArn>()
                    deserializer.deserializeList(BILLINGGROUPS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element is not skipped. A single null in billingGroups fails
                            // the whole response.
                            if (nextHasValue()) {
                                val el0 = deserializeGroupNameAndArnDocument(deserializer)
                                col0.add(el0)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'billingGroups'.")
                            }
                        }
                    }
                    // An empty JSON array still sets an empty list. An absent key leaves
                    // billingGroups unset.
                    builder.billingGroups = col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // null means no fields remain. Unknown keys fall to skipValue, so extra server
                // fields don't break parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
