/*
 * Represents a string-valued enum as a sealed class; as shown, fromValue always wraps its input in
 * SdkUnknown and values() returns an empty list.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class DayOfWeek {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : DayOfWeek() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): DayOfWeek = SdkUnknown(value)

        public fun values(): List<DayOfWeek> = emptyList()
    }
}
