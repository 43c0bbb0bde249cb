/*
 * Wraps a raw principal type string. fromValue always gives SdkUnknown holding that text, and
 * values() returns an empty list of known types.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class ThingPrincipalType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ThingPrincipalType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ThingPrincipalType = SdkUnknown(value)

        public fun values(): List<ThingPrincipalType> = emptyList()
    }
}
