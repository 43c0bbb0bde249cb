/*
 * Writes the JSON body of an UpdatePackageVersion request. It declares a field descriptor for each
 * body member and groups them in one object descriptor. Each member that is non-null on the input
 * is written through a JsonSerializer, and the finished bytes are returned. The package and
 * version names are absent here because they travel in the URL.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.UpdatePackageVersionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeUpdatePackageVersionOperationBody(context: ExecutionContext, input: UpdatePackageVersionRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are rebuilt on every call. Each JsonSerialName is the exact key written to the
    // JSON output.
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("action"))
    val ARTIFACT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("artifact"))
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("attributes"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val RECIPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("recipe"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTION_DESCRIPTOR)
        field(ARTIFACT_DESCRIPTOR)
        field(ATTRIBUTES_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(RECIPE_DESCRIPTOR)
    }
    // Null members are skipped, so they are absent rather than written as null. An input with only
    // description "d" yields {"description":"d"}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum is written as its value string, not as the Kotlin constant name.
        input.action?.let { field(ACTION_DESCRIPTOR, it.value) }
        // The artifact's nested object is written by serializePackageVersionArtifactDocument.
        input.artifact?.let { field(ARTIFACT_DESCRIPTOR, it, ::serializePackageVersionArtifactDocument) }
        if (input.attributes != null) {
            // A non-null map is always written, so an empty map still produces "attributes":{}.
            // Each key/value pair becomes one JSON entry in iteration order.
            mapField(ATTRIBUTES_DESCRIPTOR) {
                for ((key, value) in input.attributes) {
                    entry(key, value)
                }
            }
        }
        if (input.description != null) {
            field(DESCRIPTION_DESCRIPTOR, input.description)
        }
        if (input.recipe != null) {
            field(RECIPE_DESCRIPTOR, input.recipe)
        }
    }
    // The returned bytes are what the request serializer wraps as the HTTP body.
    return serializer.toByteArray()
}
