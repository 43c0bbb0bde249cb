/*
 * Sealed type whose only subclass is SdkUnknown: fromValue wraps any string in it, and values
 * returns an empty list.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class AuthenticationType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : AuthenticationType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): AuthenticationType = SdkUnknown(value)

        public fun values(): List<AuthenticationType> = emptyList()
    }
}
