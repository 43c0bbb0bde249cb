package aws.sdk.kotlin.services.iot.model

public sealed class DimensionType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : DimensionType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): DimensionType = SdkUnknown(value)

        public fun values(): List<DimensionType> = emptyList()
    }
}
