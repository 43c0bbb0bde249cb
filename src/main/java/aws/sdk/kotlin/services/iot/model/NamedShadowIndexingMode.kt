/*
 * Wraps an indexing-mode string. fromValue returns SdkUnknown for every input, and values()
 * returns an empty list.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class NamedShadowIndexingMode {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : NamedShadowIndexingMode() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): NamedShadowIndexingMode = SdkUnknown(value)

        public fun values(): List<NamedShadowIndexingMode> = emptyList()
    }
}
