/*
 * Builds the HTTP request for the IoT GetStatistics call. The serializer class sets a POST to a
 * fixed path and takes the body from serializeGetStatisticsOperationBody. That function writes the
 * four optional request strings as one JSON object.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.GetStatisticsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal class GetStatisticsOperationSerializer : HttpSerializer.NonStreaming<GetStatisticsRequest> {
    override fun serialize(context: ExecutionContext, input: GetStatisticsRequest): HttpRequestBuilder {
        return HttpRequestBuilder().apply {
            method = HttpMethod.POST
            // The path is fixed, so no request member goes into the URL and all of them travel in
            // the body.
            url.path.encoded = "/indices/statistics"
            body = serializeGetStatisticsOperationBody(context, input).let { HttpBody.fromBytes(it) }
            // setMissing keeps any Content-Type already on the builder, and the JSON type is only
            // added when the body is non-empty.
            if (body !is HttpBody.Empty) {
                headers.setMissing("Content-Type", "application/json")
            }
        }
    }
}

/**
 * A member is written only when it is non-null. For example, an input with only queryString =
 * "thingName:*" gives {"queryString":"thingName:*"}.
 */
private fun serializeGetStatisticsOperationBody(context: ExecutionContext, input: GetStatisticsRequest): ByteArray {
    val serializer = JsonSerializer()
    val AGGREGATIONFIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("aggregationField"))
    val INDEXNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("indexName"))
    val QUERYSTRING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queryString"))
    val QUERYVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queryVersion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGGREGATIONFIELD_DESCRIPTOR)
        field(INDEXNAME_DESCRIPTOR)
        field(QUERYSTRING_DESCRIPTOR)
        field(QUERYVERSION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.aggregationField?.let { field(AGGREGATIONFIELD_DESCRIPTOR, it) }
        input.indexName?.let { field(INDEXNAME_DESCRIPTOR, it) }
        input.queryString?.let { field(QUERYSTRING_DESCRIPTOR, it) }
        input.queryVersion?.let { field(QUERYVERSION_DESCRIPTOR, it) }
    }
    // The bytes are read only after serializeStruct has closed the object.
    return serializer.toByteArray()
}
