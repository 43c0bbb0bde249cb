/*
 * Wraps a raw template type string. fromValue always returns SdkUnknown holding the given text,
 * and values() returns an empty list.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class TemplateType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : TemplateType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): TemplateType = SdkUnknown(value)

        public fun values(): List<TemplateType> = emptyList()
    }
}
