/*
 * Wraps any string as a CommandParameterValueComparisonOperator: fromValue always returns
 * SdkUnknown holding exactly that string, and values() returns an empty list.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class CommandParameterValueComparisonOperator {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : CommandParameterValueComparisonOperator() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): CommandParameterValueComparisonOperator = SdkUnknown(value)

        public fun values(): List<CommandParameterValueComparisonOperator> = emptyList()
    }
}
