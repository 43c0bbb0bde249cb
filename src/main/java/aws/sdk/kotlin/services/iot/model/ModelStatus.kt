/*
 * Wraps a status string. fromValue places every input in SdkUnknown, and values() returns an empty
 * list.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class ModelStatus {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ModelStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ModelStatus = SdkUnknown(value)

        public fun values(): List<ModelStatus> = emptyList()
    }
}
