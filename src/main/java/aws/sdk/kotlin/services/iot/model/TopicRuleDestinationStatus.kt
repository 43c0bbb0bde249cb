/*
 * Wraps a destination status string: fromValue puts any input into SdkUnknown, which compares by
 * value as a data class, and values() returns an empty list.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class TopicRuleDestinationStatus {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : TopicRuleDestinationStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): TopicRuleDestinationStatus = SdkUnknown(value)

        public fun values(): List<TopicRuleDestinationStatus> = emptyList()
    }
}
