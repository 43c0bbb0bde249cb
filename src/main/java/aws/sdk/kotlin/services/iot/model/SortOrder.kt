/*
 * Sealed sort-order type whose fromValue wraps every string in SdkUnknown, keeping it in value.
 * Its values() returns an empty list.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class SortOrder {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : SortOrder() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): SortOrder = SdkUnknown(value)

        public fun values(): List<SortOrder> = emptyList()
    }
}
