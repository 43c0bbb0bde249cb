/*
 * Wraps a status string. fromValue returns SdkUnknown for any input, and values() returns an empty
 * list.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class OtaUpdateStatus {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : OtaUpdateStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): OtaUpdateStatus = SdkUnknown(value)

        public fun values(): List<OtaUpdateStatus> = emptyList()
    }
}
