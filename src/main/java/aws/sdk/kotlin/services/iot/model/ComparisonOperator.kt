/*
 * Wraps a raw string in a sealed type whose only variant is SdkUnknown, so fromValue never rejects
 * input and values() lists nothing.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class ComparisonOperator {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ComparisonOperator() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ComparisonOperator = SdkUnknown(value)

        public fun values(): List<ComparisonOperator> = emptyList()
    }
}
