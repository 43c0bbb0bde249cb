/*
 * Wraps any level string. The fromValue function always returns an SdkUnknown holding the string,
 * and values() lists no known levels.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class LogLevel {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : LogLevel() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): LogLevel = SdkUnknown(value)

        public fun values(): List<LogLevel> = emptyList()
    }
}
