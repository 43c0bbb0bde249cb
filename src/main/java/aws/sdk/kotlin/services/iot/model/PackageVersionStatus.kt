/*
 * Wraps a status string. fromValue returns SdkUnknown for any input, and values() returns an empty
 * list.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class PackageVersionStatus {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : PackageVersionStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): PackageVersionStatus = SdkUnknown(value)

        public fun values(): List<PackageVersionStatus> = emptyList()
    }
}
