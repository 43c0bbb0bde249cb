/*
 * Builds the JSON request body for UpdateCustomMetric. It writes a single object whose only
 * possible member is displayName, taken from the request. The context parameter is not read.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.UpdateCustomMetricRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateCustomMetricOperationBody(context: ExecutionContext, input: UpdateCustomMetricRequest): ByteArray {
    val serializer = JsonSerializer()
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("displayName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DISPLAYNAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null displayName is left out entirely, so a request without one serializes to an
        // object with no members.
        input.displayName?.let { field(DISPLAYNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
