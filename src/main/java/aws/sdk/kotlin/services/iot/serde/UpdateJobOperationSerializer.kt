/*
 * Builds the HTTP PATCH request for an IoT UpdateJob call. The serializer class sets the method
 * and the path, then calls serializeUpdateJobOperationBody, which writes the optional job settings
 * as a JSON object. The resulting bytes become the request body. jobId must be non-null before the
 * path is built, because it fills a path segment.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.UpdateJobRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class UpdateJobOperationSerializer : HttpSerializer.NonStreaming<UpdateJobRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH

        // requireNotNull throws IllegalArgumentException before any path segment is added, so a
        // request with no jobId never gets a partial URL.
        requireNotNull(input.jobId) { "jobId is bound to the URI and must not be null" }
        // The path becomes jobs followed by the jobId. The fixed segment uses path encoding, while
        // the id is encoded as a label so it stays a single segment.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("jobs"))
            add(PercentEncoding.SmithyLabel.encode(input.jobId))
        }

        val payload = serializeUpdateJobOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type a caller has already set, and the header is only
        // touched when the body is not HttpBody.Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeUpdateJobOperationBody(context: ExecutionContext, input: UpdateJobRequest): kotlin.ByteArray {
        val serializer = JsonSerializer()
        // The descriptors are rebuilt on each call and tie each input property to its JSON key.
        // Five are structs and description is a plain string.
        val ABORTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("abortConfig"))

        val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))

        val JOBEXECUTIONSRETRYCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("jobExecutionsRetryConfig"))

        val JOBEXECUTIONSROLLOUTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("jobExecutionsRolloutConfig"))

        val PRESIGNEDURLCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("presignedUrlConfig"))

        val TIMEOUTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("timeoutConfig"))

        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(ABORTCONFIG_DESCRIPTOR)
            field(DESCRIPTION_DESCRIPTOR)
            field(JOBEXECUTIONSRETRYCONFIG_DESCRIPTOR)
            field(JOBEXECUTIONSROLLOUTCONFIG_DESCRIPTOR)
            field(PRESIGNEDURLCONFIG_DESCRIPTOR)
            field(TIMEOUTCONFIG_DESCRIPTOR)
        }

        // Each property is written only when it is non-null, so omitted settings are left out of
        // the JSON rather than sent as null. Nested structs go to their own serialize*Document
        // functions.
        serializer.beginStruct(OBJ_DESCRIPTOR).apply {
            input.abortConfig?.let { field(ABORTCONFIG_DESCRIPTOR, it, ::serializeAbortConfigDocument) }
            input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
            input.jobExecutionsRetryConfig?.let { field(JOBEXECUTIONSRETRYCONFIG_DESCRIPTOR, it, ::serializeJobExecutionsRetryConfigDocument) }
            input.jobExecutionsRolloutConfig?.let { field(JOBEXECUTIONSROLLOUTCONFIG_DESCRIPTOR, it, ::serializeJobExecutionsRolloutConfigDocument) }
            input.presignedUrlConfig?.let { field(PRESIGNEDURLCONFIG_DESCRIPTOR, it, ::serializePresignedUrlConfigDocument) }
            input.timeoutConfig?.let { field(TIMEOUTCONFIG_DESCRIPTOR, it, ::serializeTimeoutConfigDocument) }
        }.endStruct()

        return serializer.toByteArray()
    }
