/*
 * Maps raw strings to a sealed type whose only case is SdkUnknown, so fromValue wraps every input
 * string in SdkUnknown and values returns an empty list.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class CaCertificateUpdateAction {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : CaCertificateUpdateAction() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): CaCertificateUpdateAction = SdkUnknown(value)

        public fun values(): List<CaCertificateUpdateAction> = emptyList()
    }
}
