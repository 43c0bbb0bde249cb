/*
 * Builds the HTTP request that creates a job template. The serializer class sends a POST to a path
 * made of "job-templates" followed by the template id, then calls the top-level body function to
 * write the remaining request fields as a JSON object. The body function declares one descriptor
 * per JSON member, registers them all in an object descriptor, and writes only the members whose
 * input value is non-null. Nested structures and list elements are passed to per-type document
 * serializers. The id goes only into the path and is never written into the JSON body.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.CreateJobTemplateRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class CreateJobTemplateOperationSerializer : HttpSerializer.NonStreaming<CreateJobTemplateRequest> {
    override fun serialize(context: ExecutionContext, input: CreateJobTemplateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        // The id is a path label, so a null value is rejected here with this message, before any
        // path segment is built.
        requireNotNull(input.jobTemplateId) { "jobTemplateId is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            // Segments are added in order, giving a path of the form /job-templates/{id}. The id
            // uses label encoding rather than the plain path encoding used for the literal
            // segment.
            add(PercentEncoding.Path.encode("job-templates"))
            add(PercentEncoding.SmithyLabel.encode(input.jobTemplateId))
        }

        // The body is always serialized. Even when every optional field is null, the struct block
        // still writes an enclosing JSON object.
        val payload = serializeCreateJobTemplateOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type already on the builder. A fresh builder has none, so
        // application/json is set whenever the body is non-empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Returns the JSON bytes for every non-null body field of the request. The descriptors are rebuilt
 * on each call and exist only inside this function.
 */
internal fun serializeCreateJobTemplateOperationBody(context: ExecutionContext, input: CreateJobTemplateRequest): ByteArray {
    val serializer = JsonSerializer()
    val ABORTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("abortConfig"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DESTINATIONPACKAGEVERSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("destinationPackageVersions"))
    val DOCUMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("document"))
    val DOCUMENTSOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("documentSource"))
    val JOBARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobArn"))
    val JOBEXECUTIONSRETRYCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("jobExecutionsRetryConfig"))
    val JOBEXECUTIONSROLLOUTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("jobExecutionsRolloutConfig"))
    val MAINTENANCEWINDOWS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("maintenanceWindows"))
    val PRESIGNEDURLCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("presignedUrlConfig"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    val TIMEOUTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("timeoutConfig"))
    // The object descriptor registers all twelve member descriptors. The order of members in the
    // output follows the field calls in the struct block below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ABORTCONFIG_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DESTINATIONPACKAGEVERSIONS_DESCRIPTOR)
        field(DOCUMENT_DESCRIPTOR)
        field(DOCUMENTSOURCE_DESCRIPTOR)
        field(JOBARN_DESCRIPTOR)
        field(JOBEXECUTIONSRETRYCONFIG_DESCRIPTOR)
        field(JOBEXECUTIONSROLLOUTCONFIG_DESCRIPTOR)
        field(MAINTENANCEWINDOWS_DESCRIPTOR)
        field(PRESIGNEDURLCONFIG_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TIMEOUTCONFIG_DESCRIPTOR)
    }

    // Each ?.let skips its member entirely when the value is null, so absent fields are left out
    // of the JSON rather than written as null.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.abortConfig?.let { field(ABORTCONFIG_DESCRIPTOR, it, ::serializeAbortConfigDocument) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // Each string is written directly as an array element. An empty list still produces an
        // empty array, because the null check applies to the list, not to its contents.
        input.destinationPackageVersions?.let { listField(DESTINATIONPACKAGEVERSIONS_DESCRIPTOR) {
            for (el0 in it) {
                serializeString(el0)
            }
        } }
        input.document?.let { field(DOCUMENT_DESCRIPTOR, it) }
        input.documentSource?.let { field(DOCUMENTSOURCE_DESCRIPTOR, it) }
        input.jobArn?.let { field(JOBARN_DESCRIPTOR, it) }
        input.jobExecutionsRetryConfig?.let { field(JOBEXECUTIONSRETRYCONFIG_DESCRIPTOR, it, ::serializeJobExecutionsRetryConfigDocument) }
        input.jobExecutionsRolloutConfig?.let { field(JOBEXECUTIONSROLLOUTCONFIG_DESCRIPTOR, it, ::serializeJobExecutionsRolloutConfigDocument) }
        input.maintenanceWindows?.let { listField(MAINTENANCEWINDOWS_DESCRIPTOR) {
            for (el0 in it) {
                // Struct elements are wrapped with asSdkSerializable, so each element's own
                // document serializer writes it as a nested object inside the array.
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeMaintenanceWindowDocument))
            }
        } }
        input.presignedUrlConfig?.let { field(PRESIGNEDURLCONFIG_DESCRIPTOR, it, ::serializePresignedUrlConfigDocument) }
        input.tags?.let { listField(TAGS_DESCRIPTOR) {
            for (el0 in it) {
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
            }
        } }
        input.timeoutConfig?.let { field(TIMEOUTCONFIG_DESCRIPTOR, it, ::serializeTimeoutConfigDocument) }
    }
    // Returns the accumulated serializer output only after the whole struct has been written.
    return serializer.toByteArray()
}
