/*
 * Any string passed to fromValue comes back as SdkUnknown holding it; values() lists nothing, and
 * equality compares the held string.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class DomainType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : DomainType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): DomainType = SdkUnknown(value)

        public fun values(): List<DomainType> = emptyList()
    }
}
