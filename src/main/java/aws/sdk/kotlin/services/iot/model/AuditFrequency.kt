package aws.sdk.kotlin.services.iot.model

public sealed class AuditFrequency {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : AuditFrequency() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): AuditFrequency = SdkUnknown(value)

        public fun values(): List<AuditFrequency> = emptyList()
    }
}
