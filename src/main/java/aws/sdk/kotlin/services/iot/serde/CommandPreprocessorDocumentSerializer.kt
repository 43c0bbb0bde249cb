/*
 * Writes a CommandPreprocessor as a JSON object and passes its one nested field to a separate
 * serializer function by reference.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.CommandPreprocessor
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCommandPreprocessorDocument(serializer: Serializer, input: CommandPreprocessor) {
    val AWSJSONSUBSTITUTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("awsJsonSubstitution"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AWSJSONSUBSTITUTION_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When awsJsonSubstitution is null the key is omitted and the output is an empty object.
        // Otherwise the nested serializer writes its contents under that key.
        input.awsJsonSubstitution?.let { field(AWSJSONSUBSTITUTION_DESCRIPTOR, it, ::serializeAwsJsonSubstitutionCommandPreprocessorConfigDocument) }
    }
}
