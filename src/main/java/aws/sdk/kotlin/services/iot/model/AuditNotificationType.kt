/*
 * fromValue always returns SdkUnknown holding the given string, which compares by that string;
 * values returns an empty list because no named variant exists.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class AuditNotificationType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : AuditNotificationType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): AuditNotificationType = SdkUnknown(value)

        public fun values(): List<AuditNotificationType> = emptyList()
    }
}
