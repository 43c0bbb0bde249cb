/*
 * fromValue wraps any string in SdkUnknown, whose data-class equality compares only that string;
 * values() returns an empty list.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class DomainConfigurationStatus {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : DomainConfigurationStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): DomainConfigurationStatus = SdkUnknown(value)

        public fun values(): List<DomainConfigurationStatus> = emptyList()
    }
}
