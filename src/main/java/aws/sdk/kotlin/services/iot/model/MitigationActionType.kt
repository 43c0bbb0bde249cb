/*
 * Turns the string names of mitigation action kinds into a closed set of singleton objects, with a
 * fallback that keeps any unrecognized string. fromValue parses: an exact match returns the
 * matching object, and anything else becomes a new SdkUnknown holding the raw string, so value
 * always gives back the input. values() lists only the six known objects, never SdkUnknown.
 */
package aws.sdk.kotlin.services.iot.model

import kotlin.collections.listOf
import kotlin.lazy

/**
 * Being sealed, a when over its subtypes can skip else, but it must then handle SdkUnknown too.
 */
public sealed class MitigationActionType {
    public abstract val value: String

    public object AddThingsToThingGroup : MitigationActionType() {
        override val value: String = "ADD_THINGS_TO_THING_GROUP"

        override fun toString(): String = "AddThingsToThingGroup"
    }

    public object EnableIotLogging : MitigationActionType() {
        override val value: String = "ENABLE_IOT_LOGGING"

        override fun toString(): String = "EnableIotLogging"
    }

    public object PublishFindingToSns : MitigationActionType() {
        override val value: String = "PUBLISH_FINDING_TO_SNS"

        override fun toString(): String = "PublishFindingToSns"
    }

    public object ReplaceDefaultPolicyVersion : MitigationActionType() {
        override val value: String = "REPLACE_DEFAULT_POLICY_VERSION"

        override fun toString(): String = "ReplaceDefaultPolicyVersion"
    }

    public object UpdateCaCertificate : MitigationActionType() {
        override val value: String = "UPDATE_CA_CERTIFICATE"

        override fun toString(): String = "UpdateCaCertificate"
    }

    public object UpdateDeviceCertificate : MitigationActionType() {
        override val value: String = "UPDATE_DEVICE_CERTIFICATE"

        override fun toString(): String = "UpdateDeviceCertificate"
    }

    /**
     * As a data class, two SdkUnknown with the same string are equal and hash alike, so
     * fromValue("X") == fromValue("X") is true even though each call builds a new object.
     */
    public data class SdkUnknown(override val value: String) : MitigationActionType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is case-sensitive: "enable_iot_logging" yields
         * SdkUnknown("enable_iot_logging"), not EnableIotLogging.
         */
        public fun fromValue(`value`: String): MitigationActionType = when (value) {
            "ADD_THINGS_TO_THING_GROUP" -> AddThingsToThingGroup
            "ENABLE_IOT_LOGGING" -> EnableIotLogging
            "PUBLISH_FINDING_TO_SNS" -> PublishFindingToSns
            "REPLACE_DEFAULT_POLICY_VERSION" -> ReplaceDefaultPolicyVersion
            "UPDATE_CA_CERTIFICATE" -> UpdateCaCertificate
            "UPDATE_DEVICE_CERTIFICATE" -> UpdateDeviceCertificate
            else -> SdkUnknown(value)
        }

        public fun values(): List<MitigationActionType> = values

        /**
         * The list is built on the first values() call, then the same list is returned on every
         * later call.
         */
        private val values: List<MitigationActionType> by lazy {
            listOf(
                AddThingsToThingGroup,
                EnableIotLogging,
                PublishFindingToSns,
                ReplaceDefaultPolicyVersion,
                UpdateCaCertificate,
                UpdateDeviceCertificate
            )
        }
    }
}
