/*
 * Turns GetPackageConfiguration HTTP responses into results or exceptions. The error path reads
 * the whole body once and then works from that copy. It sends the restJson1 error code to a
 * matching exception deserializer, or builds a generic IotException for any other code. The body
 * path walks the JSON object field by field and fills a GetPackageConfigurationResponse.Builder.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.GetPackageConfigurationResponse
import aws.sdk.kotlin.services.iot.model.IotException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwGetPackageConfigurationError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body stream can be read only once, so it is buffered here and reattached through
    // withPayload. That lets the specific exception deserializers below read it again.
    val responseBody = call.response.body.readAll()
    val responseWithPayload = call.response.withPayload(responseBody)
    val callWithPayload = call.copy(response = responseWithPayload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, responseBody)
    } catch (ex: Exception) {
        // Fails here if the error envelope cannot be parsed, so no code is available. The metadata
        // is attached with null details.
        throw IotException("Failed to parse response as 'restJson1' error", ex)
            .also { it.setAseErrorMetadata(responseWithPayload, null) }
    }

    // Matching uses the parsed error code string. An unrecognised or missing code falls back to
    // IotException carrying only the parsed message.
    val exception = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, callWithPayload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, callWithPayload)
        else -> IotException(errorDetails.message)
    }

    throw exception
        .also { it.setAseErrorMetadata(responseWithPayload, errorDetails) }
}

internal fun deserializeGetPackageConfigurationOperationBody(builder: GetPackageConfigurationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val VERSIONUPDATEBYJOBSCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("versionUpdateByJobsConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VERSIONUPDATEBYJOBSCONFIG_DESCRIPTOR)
    }

    // findNextFieldIndex returns null at the end of the object, which ends the loop. Unknown keys
    // are skipped rather than rejected, so extra fields the server adds do not break parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                    VERSIONUPDATEBYJOBSCONFIG_DESCRIPTOR.index -> builder.versionUpdateByJobsConfig = deserializeVersionUpdateByJobsConfigDocument(deserializer)
                    null -> break@loop
                    else -> skipValue()
                }
        }
                
        
    }
}
