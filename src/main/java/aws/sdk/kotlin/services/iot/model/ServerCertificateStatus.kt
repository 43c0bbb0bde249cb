/*
 * Sealed status type whose fromValue wraps any string in SdkUnknown, keeping the raw text in
 * value. Its values() returns an empty list.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class ServerCertificateStatus {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ServerCertificateStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ServerCertificateStatus = SdkUnknown(value)

        public fun values(): List<ServerCertificateStatus> = emptyList()
    }
}
