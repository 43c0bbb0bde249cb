/*
 * Wraps a raw connectivity indexing mode string. fromValue always yields SdkUnknown holding the
 * given text, and values() returns an empty list.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class ThingConnectivityIndexingMode {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ThingConnectivityIndexingMode() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ThingConnectivityIndexingMode = SdkUnknown(value)

        public fun values(): List<ThingConnectivityIndexingMode> = emptyList()
    }
}
