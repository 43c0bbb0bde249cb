/*
 * fromValue wraps every string in SdkUnknown, the sole subclass, which compares by that string;
 * values returns an empty list.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class AuthorizerStatus {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : AuthorizerStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): AuthorizerStatus = SdkUnknown(value)

        public fun values(): List<AuthorizerStatus> = emptyList()
    }
}
