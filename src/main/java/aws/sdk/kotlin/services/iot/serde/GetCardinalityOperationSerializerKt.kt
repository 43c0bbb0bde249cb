/*
 * Turns a cardinality request into JSON body bytes. The four string properties each get a field
 * descriptor, which pairs the JSON key with its kind, and these are gathered into one object
 * descriptor. The struct block then writes only the properties that are set, and the bytes are
 * returned for the request serializer to wrap.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.GetCardinalityRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetCardinalityOperationBody(context: ExecutionContext, input: GetCardinalityRequest): ByteArray {
    val serializer = JsonSerializer()
    
    
        // The names given to JsonSerialName become the JSON keys verbatim, so a misspelled key
        // would silently be sent under the wrong name.
        val AGGREGATIONFIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("aggregationField"))
    
        val INDEXNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("indexName"))
    
        val QUERYSTRING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queryString"))
    
        val QUERYVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queryVersion"))
    
        // Every field written below must also be registered here, so that the object descriptor
        // matches the fields that are written.
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(AGGREGATIONFIELD_DESCRIPTOR)
            field(INDEXNAME_DESCRIPTOR)
            field(QUERYSTRING_DESCRIPTOR)
            field(QUERYVERSION_DESCRIPTOR)
        }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out rather than written as null. If all four are null, the
        // result is a JSON object with no keys; with only queryString set, it holds that one key.
        input.aggregationField?.let { field(AGGREGATIONFIELD_DESCRIPTOR, it) }
        input.indexName?.let { field(INDEXNAME_DESCRIPTOR, it) }
        input.queryString?.let { field(QUERYSTRING_DESCRIPTOR, it) }
        input.queryVersion?.let { field(QUERYVERSION_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
