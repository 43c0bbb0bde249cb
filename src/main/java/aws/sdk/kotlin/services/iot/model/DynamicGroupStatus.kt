/*
 * Every value is an SdkUnknown: fromValue wraps the given string unchanged, toString shows it as
 * SdkUnknown(value), and values() returns an empty list.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class DynamicGroupStatus {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : DynamicGroupStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): DynamicGroupStatus = SdkUnknown(value)

        public fun values(): List<DynamicGroupStatus> = emptyList()
    }
}
