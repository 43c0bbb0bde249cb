package aws.sdk.kotlin.services.iot.model

public sealed class DeviceCertificateUpdateAction {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : DeviceCertificateUpdateAction() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): DeviceCertificateUpdateAction = SdkUnknown(value)

        public fun values(): List<DeviceCertificateUpdateAction> = emptyList()
    }
}
