/*
 * Turns one JSON object into a DomainConfigurationSummary. It reads the configuration's ARN and
 * name as strings and its service type as an enum. A builder gathers whichever of these members
 * appear, in any order, and members that match no descriptor are skipped. Once the object closes,
 * correctErrors runs on the builder and then build produces the result.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.DomainConfigurationSummary
import aws.sdk.kotlin.services.iot.model.ServiceType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDomainConfigurationSummaryDocument(deserializer: Deserializer): DomainConfigurationSummary {
    val builder = DomainConfigurationSummary.Builder()
    val DOMAINCONFIGURATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainConfigurationArn"))
    val DOMAINCONFIGURATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainConfigurationName"))
    // The service type is declared with the enum kind but is read as a string, which
    // ServiceType.fromValue converts in the loop below.
    val SERVICETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("serviceType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOMAINCONFIGURATIONARN_DESCRIPTOR)
        field(DOMAINCONFIGURATIONNAME_DESCRIPTOR)
        field(SERVICETYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DOMAINCONFIGURATIONARN_DESCRIPTOR.index -> builder.domainConfigurationArn = deserializeString()
                DOMAINCONFIGURATIONNAME_DESCRIPTOR.index -> builder.domainConfigurationName = deserializeString()
                SERVICETYPE_DESCRIPTOR.index -> builder.serviceType = ServiceType.fromValue(deserializeString())
                // Any member that matches none of the three descriptors goes to skipValue, which
                // consumes its value so the next lookup starts at the following member.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after every member has been read and before build, so it sees the
    // complete set of values taken from the object.
    builder.correctErrors()
    return builder.build()
}
