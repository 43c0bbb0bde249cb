/*
 * A sealed string-backed status whose only subclass is SdkUnknown. fromValue wraps any input
 * string, SdkUnknown compares by that string, and values is an empty list.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class AuditMitigationActionsExecutionStatus {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : AuditMitigationActionsExecutionStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): AuditMitigationActionsExecutionStatus = SdkUnknown(value)

        public fun values(): List<AuditMitigationActionsExecutionStatus> = emptyList()
    }
}
