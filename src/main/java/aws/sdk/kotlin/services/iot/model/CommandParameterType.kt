/*
 * Wraps any string as a CommandParameterType: fromValue always returns SdkUnknown holding exactly
 * that string, and values() returns an empty list.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class CommandParameterType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : CommandParameterType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): CommandParameterType = SdkUnknown(value)

        public fun values(): List<CommandParameterType> = emptyList()
    }
}
