/*
 * Two EventType values are equal exactly when both are SdkUnknown holding equal strings, the only
 * kind fromValue creates.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class EventType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : EventType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): EventType = SdkUnknown(value)

        public fun values(): List<EventType> = emptyList()
    }
}
