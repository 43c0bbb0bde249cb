/*
 * Turns the HTTP response of the AssociateSbomWithPackageVersion operation into a response object
 * or a thrown IotException. On a success status, the class fills a builder from the JSON body and
 * builds it. Otherwise control passes to the error function, which reads the error code and hands
 * the call to the matching exception deserializer. The body parser reads four known keys,
 * delegates the nested sbom object to deserializeSbomDocument, and skips any other key.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.AssociateSbomWithPackageVersionResponse
import aws.sdk.kotlin.services.iot.model.IotException
import aws.sdk.kotlin.services.iot.model.SbomValidationStatus
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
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

class AssociateSbomWithPackageVersionOperationDeserializer : HttpDeserializer.NonStreaming<AssociateSbomWithPackageVersionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AssociateSbomWithPackageVersionResponse {
        val response = call.response
        // The error function returns Nothing, so everything below runs only for success statuses.
        if (!response.status.isSuccess()) throwAssociateSbomWithPackageVersionError(context, call, payload)
        val builder = AssociateSbomWithPackageVersionResponse.Builder()
        // A null payload leaves every field unset, but correctErrors and build still run.
        if (payload != null) {
            deserializeAssociateSbomWithPackageVersionOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}

private fun throwAssociateSbomWithPackageVersionError(context: ExecutionContext, call: HttpCall, payload : ByteArray?) : Nothing {
    // The payload that was already read is attached back onto the response, and a copy of the call
    // is built around it. This lets the specific exception deserializers and the metadata step
    // below read the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the code and message cannot be parsed, a generic IotException wrapping the parse failure
    // is thrown, still carrying metadata from the wrapped response.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val message = "Failed to parse response as 'restJson1' error"
        val e = IotException(message, ex)
        e.setAseErrorMetadata(wrappedCall.response)

        throw e
    }

    // For example, the code "ThrottlingException" is decoded by ThrottlingExceptionDeserializer. A
    // code outside these six becomes a plain IotException that carries only the parsed message.
    val e = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)

        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)

        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)

        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)

        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)

        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)

        else -> IotException(errorDetails.message)
    }

    e.setAseErrorMetadata(wrappedResponse, errorDetails)

    throw e

}

private fun deserializeAssociateSbomWithPackageVersionOperationBody(builder: AssociateSbomWithPackageVersionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val packageNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("packageName"))
    val sbomDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sbom"))
    val sbomValidationStatusDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("sbomValidationStatus"))
    val versionNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("versionName"))

    val objDescriptor = SdkObjectDescriptor.build {
        field(packageNameDescriptor)
        field(sbomDescriptor)
        field(sbomValidationStatusDescriptor)
        field(versionNameDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        while(true) {
            when (findNextFieldIndex()) {
                packageNameDescriptor.index -> builder.packageName = deserializeString()

                // The nested sbom object is read with the same deserializer, which continues from
                // the current position in the body.
                sbomDescriptor.index -> builder.sbom = deserializeSbomDocument(deserializer)

                // The enum arrives as its string value and is mapped with
                // SbomValidationStatus.fromValue.
                sbomValidationStatusDescriptor.index -> builder.sbomValidationStatus = deserializeString().let { SbomValidationStatus.fromValue(it) }

                versionNameDescriptor.index -> builder.versionName = deserializeString()

                // The end of the object stops the loop. Unrecognized keys are skipped, so extra
                // fields in the body do not cause a failure.
                null -> break
                else -> skipValue()
            }
        }
    }
    
}
