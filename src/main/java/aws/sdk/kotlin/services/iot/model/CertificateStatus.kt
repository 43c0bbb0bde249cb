/*
 * Wraps any string as a CertificateStatus: fromValue always returns SdkUnknown holding that exact
 * string, and values() returns an empty list.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class CertificateStatus {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : CertificateStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): CertificateStatus = SdkUnknown(value)

        public fun values(): List<CertificateStatus> = emptyList()
    }
}
