/*
 * Wraps any string as a CertificateMode: fromValue always returns SdkUnknown holding that exact
 * string, and values() returns an empty list.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class CertificateMode {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : CertificateMode() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): CertificateMode = SdkUnknown(value)

        public fun values(): List<CertificateMode> = emptyList()
    }
}
