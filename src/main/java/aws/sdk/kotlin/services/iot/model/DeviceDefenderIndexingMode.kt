package aws.sdk.kotlin.services.iot.model

public sealed class DeviceDefenderIndexingMode {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : DeviceDefenderIndexingMode() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): DeviceDefenderIndexingMode = SdkUnknown(value)

        public fun values(): List<DeviceDefenderIndexingMode> = emptyList()
    }
}
