/*
 * Wraps an action string. fromValue returns SdkUnknown for every input, and values() returns an
 * empty list.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class PackageVersionAction {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : PackageVersionAction() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): PackageVersionAction = SdkUnknown(value)

        public fun values(): List<PackageVersionAction> = emptyList()
    }
}
