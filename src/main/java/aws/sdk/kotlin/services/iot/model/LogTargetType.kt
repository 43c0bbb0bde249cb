/*
 * Wraps any target type string. The fromValue function always returns an SdkUnknown holding that
 * string, and values() returns an empty list.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class LogTargetType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : LogTargetType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): LogTargetType = SdkUnknown(value)

        public fun values(): List<LogTargetType> = emptyList()
    }
}
