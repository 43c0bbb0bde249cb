/*
 * Wraps any string in SdkUnknown, a data class compared by its value, so fromValue accepts every
 * input while values() returns an empty list.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class ConfigName {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ConfigName() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ConfigName = SdkUnknown(value)

        public fun values(): List<ConfigName> = emptyList()
    }
}
