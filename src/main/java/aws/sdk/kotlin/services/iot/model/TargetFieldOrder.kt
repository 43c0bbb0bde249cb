/*
 * Sealed ordering type whose fromValue wraps each string in an SdkUnknown data class, so equal
 * strings give equal results. Its values() returns an empty list.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class TargetFieldOrder {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : TargetFieldOrder() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): TargetFieldOrder = SdkUnknown(value)

        public fun values(): List<TargetFieldOrder> = emptyList()
    }
}
