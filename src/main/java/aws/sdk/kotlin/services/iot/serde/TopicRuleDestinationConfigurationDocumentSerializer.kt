/*
 * Writes a TopicRuleDestinationConfiguration as a JSON object through the given Serializer. Each
 * of the three optional nested configurations gets a descriptor naming its JSON key, and each
 * value that is present goes to its own document serializer, which writes the nested object.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.TopicRuleDestinationConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeTopicRuleDestinationConfigurationDocument(serializer: Serializer, input: TopicRuleDestinationConfiguration) {

    // The JSON names are the wire keys and can differ in case from the Kotlin properties, for
    // example influxDBConfiguration versus influxDbConfiguration.
    val HTTPURLCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("httpUrlConfiguration"))
    val INFLUXDBCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("influxDBConfiguration"))
    val VPCCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("vpcConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HTTPURLCONFIGURATION_DESCRIPTOR)
        field(INFLUXDBCONFIGURATION_DESCRIPTOR)
        field(VPCCONFIGURATION_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is left out, not written as null. Fields are written in the order of
        // these calls, so vpcConfiguration comes before influxDBConfiguration even though the
        // descriptors were registered in the other order.
        input.httpUrlConfiguration?.let { field(HTTPURLCONFIGURATION_DESCRIPTOR, it, ::serializeHttpUrlDestinationConfigurationDocument) }
        input.vpcConfiguration?.let { field(VPCCONFIGURATION_DESCRIPTOR, it, ::serializeVpcDestinationConfigurationDocument) }
        input.influxDbConfiguration?.let { field(INFLUXDBCONFIGURATION_DESCRIPTOR, it, ::serializeInfluxDbDestinationConfigurationDocument) }
    }
}
