/*
 * Sealed service type whose fromValue wraps any string in SdkUnknown, preserving it in value. Its
 * values() returns an empty list.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class ServiceType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ServiceType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ServiceType = SdkUnknown(value)

        public fun values(): List<ServiceType> = emptyList()
    }
}
