/*
 * fromValue maps any string to SdkUnknown, which is equal by its string value; values returns an
 * empty list.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class AuditTaskType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : AuditTaskType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): AuditTaskType = SdkUnknown(value)

        public fun values(): List<AuditTaskType> = emptyList()
    }
}
