/*
 * Writes a JobExecutionsRolloutConfig as a struct with no declared fields, so the output is an
 * empty object whatever the input holds.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.JobExecutionsRolloutConfig
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeJobExecutionsRolloutConfigDocument(serializer: Serializer, input: JobExecutionsRolloutConfig) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
    }
}
