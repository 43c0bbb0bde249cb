/*
 * A string-backed type with no named variants: fromValue wraps any string in SdkUnknown, and
 * values returns an empty list.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class AlertTargetType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : AlertTargetType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): AlertTargetType = SdkUnknown(value)

        public fun values(): List<AlertTargetType> = emptyList()
    }
}
