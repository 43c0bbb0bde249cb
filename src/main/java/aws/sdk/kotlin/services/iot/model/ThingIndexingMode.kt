/*
 * Wraps a raw thing indexing mode string. fromValue always returns SdkUnknown with that text, and
 * values() returns an empty list.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class ThingIndexingMode {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ThingIndexingMode() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ThingIndexingMode = SdkUnknown(value)

        public fun values(): List<ThingIndexingMode> = emptyList()
    }
}
