/*
 * fromValue wraps every string in SdkUnknown, a data class that equals another exactly when the
 * strings match; values returns an empty list.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class ApplicationProtocol {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ApplicationProtocol() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ApplicationProtocol = SdkUnknown(value)

        public fun values(): List<ApplicationProtocol> = emptyList()
    }
}
