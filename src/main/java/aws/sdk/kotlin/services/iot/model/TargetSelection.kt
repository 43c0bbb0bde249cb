/*
 * Sealed selection type whose fromValue turns any string into an SdkUnknown that keeps it in value
 * and prints as SdkUnknown(text). Its values() returns an empty list.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class TargetSelection {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : TargetSelection() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): TargetSelection = SdkUnknown(value)

        public fun values(): List<TargetSelection> = emptyList()
    }
}
