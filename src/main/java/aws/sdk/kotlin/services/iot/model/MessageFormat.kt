/*
 * Wraps a raw string value. fromValue puts every input into SdkUnknown, and values() returns an
 * empty list.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class MessageFormat {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : MessageFormat() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): MessageFormat = SdkUnknown(value)

        public fun values(): List<MessageFormat> = emptyList()
    }
}
