/*
 * Every string given to fromValue comes back wrapped in SdkUnknown, and values() is empty, so no
 * input maps to a named case.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class InfluxDbSecretType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : InfluxDbSecretType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): InfluxDbSecretType = SdkUnknown(value)

        public fun values(): List<InfluxDbSecretType> = emptyList()
    }
}
