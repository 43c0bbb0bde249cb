package aws.sdk.kotlin.services.iot.model

public sealed class AuditFindingSeverity {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : AuditFindingSeverity() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): AuditFindingSeverity = SdkUnknown(value)

        public fun values(): List<AuditFindingSeverity> = emptyList()
    }
}
