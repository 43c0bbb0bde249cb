/*
 * Wraps any string as a CommandNamespace: fromValue always returns SdkUnknown holding that exact
 * string, and values() returns an empty list.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class CommandNamespace {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : CommandNamespace() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): CommandNamespace = SdkUnknown(value)

        public fun values(): List<CommandNamespace> = emptyList()
    }
}
