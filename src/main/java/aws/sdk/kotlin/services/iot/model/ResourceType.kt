package aws.sdk.kotlin.services.iot.model

public sealed class ResourceType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ResourceType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ResourceType = SdkUnknown(value)

        public fun values(): List<ResourceType> = emptyList()
    }
}
