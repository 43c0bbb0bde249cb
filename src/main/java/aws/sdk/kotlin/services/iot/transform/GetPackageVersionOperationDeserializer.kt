/*
 * Turns the HTTP response of a get-package-version call into either a GetPackageVersionResponse or
 * a thrown exception. The deserializer checks the status first. On failure,
 * throwGetPackageVersionError reads the body, matches the restJson1 error code and throws an
 * IotException. On success, the body goes to deserializeGetPackageVersionOperationBody, which
 * fills a builder field by field. The private descriptors name the JSON fields, and OBJ_DESCRIPTOR
 * groups them for that walk.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.GetPackageVersionResponse
import aws.sdk.kotlin.services.iot.model.IotException
import aws.sdk.kotlin.services.iot.model.PackageVersionStatus
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal class GetPackageVersionOperationDeserializer : HttpDeserialize<GetPackageVersionResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetPackageVersionResponse {
        val response = call.response
        // throwGetPackageVersionError returns Nothing, so a non-success status ends here and the
        // lines below run only for success codes.
        if (!response.status.isSuccess()) throwGetPackageVersionError(context, call)

        val builder = GetPackageVersionResponse.Builder()

        val payload = response.body.readAll()
        // With no payload, the builder is built with no fields set.
        if (payload != null) {
            deserializeGetPackageVersionOperationBody(builder, payload)
        }

        return builder.build()
    }
}

internal suspend fun throwGetPackageVersionError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    // wrappedCall puts the bytes read above back into the response, so the per-code deserializers
    // and the metadata all see the same body.
    val wrappedCall = call.copy(response = call.response.withPayload(payload))

    // If the error envelope itself cannot be parsed, a generic IotException is thrown with the
    // parse failure as its cause and null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ec: Exception) {
        throw IotException("Failed to parse response as 'restJson1' error", ec)
            .also { it.setAseErrorMetadata(wrappedCall.response, null) }
    }

    // Known codes get their own exception type, and any other code falls back to a plain
    // IotException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> IotException(errorDetails.message)
    }

    // Metadata is attached after construction, so every branch, typed or generic, carries the
    // response and error details.
    ex.setAseErrorMetadata(wrappedCall.response, errorDetails)
    throw ex
}

internal fun deserializeGetPackageVersionOperationBody(builder: GetPackageVersionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Fields are read in whatever order the JSON gives them. findNextFieldIndex returns null at
    // the end of the object, which ends the loop, and unmatched names are skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ATTRIBUTES_DESCRIPTOR.index -> builder.attributes = deserializer.deserializeMap(ATTRIBUTES_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, String>()
                    // For {"a":"x","b":null}, the resulting map holds only a to x.
                    while (hasNextEntry()) {
                        val key0 = key()
                        // entries with a null value are consumed but not kept
                        if (nextHasValue()) {
                            val value0 = deserializeString()
                            col0[key0] = value0
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }

                // Timestamps are read as text and converted from epoch seconds; lastModifiedDate
                // below is handled the same way.
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = Instant.fromEpochSeconds(deserializeString())
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ERRORREASON_DESCRIPTOR.index -> builder.errorReason = deserializeString()
                LASTMODIFIEDDATE_DESCRIPTOR.index -> builder.lastModifiedDate = Instant.fromEpochSeconds(deserializeString())
                PACKAGENAME_DESCRIPTOR.index -> builder.packageName = deserializeString()
                PACKAGEVERSIONARN_DESCRIPTOR.index -> builder.packageVersionArn = deserializeString()
                // The status text is mapped to the enum through fromValue rather than kept as a
                // string.
                STATUS_DESCRIPTOR.index -> builder.status = PackageVersionStatus.fromValue(deserializeString())
                VERSIONNAME_DESCRIPTOR.index -> builder.versionName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * These JSON names are what findNextFieldIndex compares incoming keys against, and each SerialKind
 * records the field's shape.
 */
private val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("attributes"))
private val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationDate"))
private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
private val ERRORREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("errorReason"))
private val LASTMODIFIEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastModifiedDate"))
private val PACKAGENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("packageName"))
private val PACKAGEVERSIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("packageVersionArn"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
private val VERSIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("versionName"))

/**
 * Groups the nine descriptors into the object description that deserializeStruct walks.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ATTRIBUTES_DESCRIPTOR)
    field(CREATIONDATE_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(ERRORREASON_DESCRIPTOR)
    field(LASTMODIFIEDDATE_DESCRIPTOR)
    field(PACKAGENAME_DESCRIPTOR)
    field(PACKAGEVERSIONARN_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(VERSIONNAME_DESCRIPTOR)
}
