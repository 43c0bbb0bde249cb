/*
 * Sealed type with SdkUnknown as its only subclass: fromValue wraps any string in it, and values
 * returns an empty list.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class AuditMitigationActionsTaskStatus {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : AuditMitigationActionsTaskStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): AuditMitigationActionsTaskStatus = SdkUnknown(value)

        public fun values(): List<AuditMitigationActionsTaskStatus> = emptyList()
    }
}
