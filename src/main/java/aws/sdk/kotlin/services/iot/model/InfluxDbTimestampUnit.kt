/*
 * fromValue wraps any string in SdkUnknown, values() lists nothing, and two units are equal when
 * their wrapped strings are.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class InfluxDbTimestampUnit {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : InfluxDbTimestampUnit() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): InfluxDbTimestampUnit = SdkUnknown(value)

        public fun values(): List<InfluxDbTimestampUnit> = emptyList()
    }
}
