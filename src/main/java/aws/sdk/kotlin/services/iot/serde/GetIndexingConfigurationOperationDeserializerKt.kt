/*
 * Reads the indexing configuration response for both outcomes. For errors, the rest JSON error
 * details are parsed and always raised as a generic IotException, with no per-code mapping. For
 * success, each of the body's two nested configuration objects is handed to its own document
 * reader, which consumes that object from the shared deserializer.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.GetIndexingConfigurationResponse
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

internal fun throwGetIndexingConfigurationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A parse failure here raises an IotException that wraps the cause and carries response
    // metadata with null details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw IotException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Every parsed error becomes a plain IotException with the parsed message, whatever its code.
    val ex = IotException(errorDetails.message)

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetIndexingConfigurationOperationBody(builder: GetIndexingConfigurationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val THINGGROUPINDEXINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("thingGroupIndexingConfiguration"))
    val THINGINDEXINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("thingIndexingConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(THINGGROUPINDEXINGCONFIGURATION_DESCRIPTOR)
        field(THINGINDEXINGCONFIGURATION_DESCRIPTOR)
    }

    // Either configuration key may be absent, which leaves that builder property unset. Unlisted
    // keys are skipped, and null ends the loop.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested reader receives the outer deserializer, so it carries on from the
                // current position inside the body.
                THINGGROUPINDEXINGCONFIGURATION_DESCRIPTOR.index -> builder.thingGroupIndexingConfiguration = deserializeThingGroupIndexingConfigurationDocument(deserializer)
                THINGINDEXINGCONFIGURATION_DESCRIPTOR.index -> builder.thingIndexingConfiguration = deserializeThingIndexingConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
