/*
 * Reads one struct into a RegistrationConfig, mapping the keys roleArn, templateBody and
 * templateName to string fields of the builder. Any other key is skipped, so the parser tolerates
 * fields it doesn't know.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.RegistrationConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRegistrationConfigDocument(deserializer: Deserializer): RegistrationConfig {
    val builder = RegistrationConfig.Builder()
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val TEMPLATEBODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("templateBody"))
    val TEMPLATENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("templateName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ROLEARN_DESCRIPTOR)
        field(TEMPLATEBODY_DESCRIPTOR)
        field(TEMPLATENAME_DESCRIPTOR)
    }

    // Keys may arrive in any order. Each iteration asks for the next field's index and dispatches
    // on it, and a repeated key overwrites the earlier value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                // templateBody is kept as a raw string, and any structure inside it is not parsed
                // here.
                TEMPLATEBODY_DESCRIPTOR.index -> builder.templateBody = deserializeString()
                TEMPLATENAME_DESCRIPTOR.index -> builder.templateName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
