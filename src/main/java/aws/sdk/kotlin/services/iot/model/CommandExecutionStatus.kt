/*
 * Wraps any string as a CommandExecutionStatus: fromValue always returns SdkUnknown holding
 * exactly that string, and values() returns an empty list.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class CommandExecutionStatus {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : CommandExecutionStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): CommandExecutionStatus = SdkUnknown(value)

        public fun values(): List<CommandExecutionStatus> = emptyList()
    }
}
