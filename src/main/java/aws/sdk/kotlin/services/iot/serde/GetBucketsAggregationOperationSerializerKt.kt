/*
 * Turns a buckets-aggregation request into the JSON bytes of an HTTP request body. Each call
 * builds one field descriptor per request property, which pairs the JSON key with its value kind,
 * and gathers them into an object descriptor. The struct block then writes only the properties
 * that are set, in the order listed, and the finished JSON is returned as a byte array.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.GetBucketsAggregationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetBucketsAggregationOperationBody(context: ExecutionContext, input: GetBucketsAggregationRequest): ByteArray {
    val serializer = JsonSerializer()
    
    
        // These descriptors are local, so they are rebuilt on every call; the names given to
        // JsonSerialName become the JSON keys and must match what the service expects exactly.
        val AGGREGATIONFIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("aggregationField"))
    
        val BUCKETSAGGREGATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("bucketsAggregationType"))
    
        val INDEXNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("indexName"))
    
        val QUERYSTRING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queryString"))
    
        val QUERYVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queryVersion"))
    
        // Any field written in the struct block below should also be registered here, so that the
        // object descriptor and the written fields stay in step.
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(AGGREGATIONFIELD_DESCRIPTOR)
            field(BUCKETSAGGREGATIONTYPE_DESCRIPTOR)
            field(INDEXNAME_DESCRIPTOR)
            field(QUERYSTRING_DESCRIPTOR)
            field(QUERYVERSION_DESCRIPTOR)
        }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The ?.let guard leaves a null property out of the JSON entirely rather than writing it
        // as null; for example, a request with only indexName set produces an object with the
        // single key indexName.
        input.aggregationField?.let { field(AGGREGATIONFIELD_DESCRIPTOR, it) }
        // This property is a nested structure (Struct kind), so instead of being written directly
        // it is handed to serializeBucketsAggregationTypeDocument through a function reference.
        input.bucketsAggregationType?.let { field(BUCKETSAGGREGATIONTYPE_DESCRIPTOR, it, ::serializeBucketsAggregationTypeDocument) }
        input.indexName?.let { field(INDEXNAME_DESCRIPTOR, it) }
        input.queryString?.let { field(QUERYSTRING_DESCRIPTOR, it) }
        input.queryVersion?.let { field(QUERYVERSION_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
