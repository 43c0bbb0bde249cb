/*
 * Turns a DescribeAccountAuditConfiguration HTTP response into either a thrown exception or
 * filled-in builder fields. The error path parses the restJson1 error code and message from the
 * headers and payload, picks an exception deserializer by that code, attaches error metadata and
 * throws. The body path walks the JSON object field by field, building two maps and one string on
 * the builder and skipping any field it does not know.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.AuditCheckConfiguration
import aws.sdk.kotlin.services.iot.model.AuditNotificationTarget
import aws.sdk.kotlin.services.iot.model.AuditNotificationType
import aws.sdk.kotlin.services.iot.model.DescribeAccountAuditConfigurationResponse
import aws.sdk.kotlin.services.iot.model.IotException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Returns Nothing because every path ends in a throw, either for a parse failure or for the chosen
 * exception.
 */
internal fun throwDescribeAccountAuditConfigurationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val deserializer = RestJsonErrorDeserializer
    // The call is copied with a response that carries the already-read payload bytes, so the
    // per-code exception deserializers receive both the payload and a matching response.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error headers or body cannot be parsed, a generic IotException is thrown with the
    // parse failure as its cause and null details in its metadata.
    val parsedDetails = try {
        deserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = IotException("Failed to parse response as 'restJson1' error", ex)
            e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    val details = parsedDetails
    // Codes are matched exactly. For example, "ThrottlingException" goes to
    // ThrottlingExceptionDeserializer, while any other code, or a missing one, becomes a plain
    // IotException with the parsed message.
    val exception = when (details.code) {
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotException(details.message)
    }
    // Metadata is set on whichever exception was chosen, using the wrapped response and the parsed
    // details.
    exception.setAseErrorMetadata(wrappedResponse, details)
    throw exception
}

/**
 * The descriptors are built again on each call, and each must be registered in OBJ_DESCRIPTOR so
 * that findNextFieldIndex can return its index.
 */
internal fun deserializeDescribeAccountAuditConfigurationOperationBody(builder: DescribeAccountAuditConfigurationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val AUDITCHECKCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("auditCheckConfigurations"))
    val AUDITNOTIFICATIONTARGETCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("auditNotificationTargetConfigurations"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUDITCHECKCONFIGURATIONS_DESCRIPTOR)
        field(AUDITNOTIFICATIONTARGETCONFIGURATIONS_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null, which means no fields are left in the
        // object.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The whole map is collected first and then assigned. If the field appears twice,
                // the later map replaces the earlier one.
                AUDITCHECKCONFIGURATIONS_DESCRIPTOR.index -> builder.auditCheckConfigurations = deserializeMap@{
                    val _res = mutableMapOf<String, AuditCheckConfiguration>()
                    deserializer.deserializeMap(AUDITCHECKCONFIGURATIONS_DESCRIPTOR) {
                        while (hasNextEntry()) {
                            val _k = key()
                            // An entry whose value is JSON null is rejected with an exception
                            // instead of being stored.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'auditCheckConfigurations'.")
                            val _v0 = deserializeAuditCheckConfigurationDocument(deserializer)

                            // For a duplicate key, the later value overwrites the earlier one.
                            _res.put(_k, _v0)
                        }
                    }
                    _res
                }()

                AUDITNOTIFICATIONTARGETCONFIGURATIONS_DESCRIPTOR.index -> builder.auditNotificationTargetConfigurations = deserializeMap@{
                    val _res = mutableMapOf<AuditNotificationType, AuditNotificationTarget>()
                    deserializer.deserializeMap(AUDITNOTIFICATIONTARGETCONFIGURATIONS_DESCRIPTOR) {
                        while (hasNextEntry()) {
                            // String keys are converted through AuditNotificationType.fromValue
                            // before being stored, so the map is keyed by the enum type.
                            val _k = AuditNotificationType.fromValue(key())
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'auditNotificationTargetConfigurations'.")
                            val _v0 = deserializeAuditNotificationTargetDocument(deserializer)

                            _res.put(_k, _v0)
                        }
                    }
                    _res
                }()

                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()

                null -> break@loop
                else -> skipValue()
            }
        }
    }

}
