/*
 * Builds the JSON request body for an update-dimension call. The body is a single object whose
 * only possible member is the stringValues list, and each element of that list is written as a
 * JSON string.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.UpdateDimensionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateDimensionOperationBody(context: ExecutionContext, input: UpdateDimensionRequest): ByteArray {
        val serializer = JsonSerializer()
        // The field descriptor pairs the JSON key with the list kind. The object descriptor below
        // has to register it before serializeStruct can write it.
        val STRINGVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("stringValues"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(STRINGVALUES_DESCRIPTOR)
        }
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // If stringValues is null, the key is left out and the body is {}. An empty list is
            // still written, as "stringValues": [].
            input.stringValues?.let { stringValues ->
                listField(STRINGVALUES_DESCRIPTOR) {
                    for (el0 in stringValues) {
                        serializeString(el0)
                    }
                }
            }
        }
        return serializer.toByteArray()
    }
