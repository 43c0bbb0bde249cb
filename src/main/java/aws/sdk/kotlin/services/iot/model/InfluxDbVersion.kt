/*
 * Any string passed to fromValue becomes an SdkUnknown holding it, and values() returns an empty
 * list, leaving no named versions.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class InfluxDbVersion {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : InfluxDbVersion() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): InfluxDbVersion = SdkUnknown(value)

        public fun values(): List<InfluxDbVersion> = emptyList()
    }
}
