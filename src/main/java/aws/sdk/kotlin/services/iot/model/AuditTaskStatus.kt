/*
 * Sealed string-backed status: fromValue wraps every string in SdkUnknown, the only subclass, and
 * values returns an empty list.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class AuditTaskStatus {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : AuditTaskStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): AuditTaskStatus = SdkUnknown(value)

        public fun values(): List<AuditTaskStatus> = emptyList()
    }
}
