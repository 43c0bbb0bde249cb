/*
 * Reads a CommandPreprocessor whose only known key, "awsJsonSubstitution", holds a nested object.
 * That object is parsed by its own document reader and stored on the builder, and any other key is
 * skipped.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.CommandPreprocessor
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCommandPreprocessorDocument(deserializer: Deserializer): CommandPreprocessor {
    val builder = CommandPreprocessor.Builder()
    val AWSJSONSUBSTITUTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("awsJsonSubstitution"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AWSJSONSUBSTITUTION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The outer deserializer is handed to the nested reader, which starts at the
                // current position and reads the nested value there.
                AWSJSONSUBSTITUTION_DESCRIPTOR.index -> builder.awsJsonSubstitution = deserializeAwsJsonSubstitutionCommandPreprocessorConfigDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
