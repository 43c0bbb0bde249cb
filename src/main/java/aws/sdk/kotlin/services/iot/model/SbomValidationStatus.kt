package aws.sdk.kotlin.services.iot.model

public sealed class SbomValidationStatus {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : SbomValidationStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): SbomValidationStatus = SdkUnknown(value)

        public fun values(): List<SbomValidationStatus> = emptyList()
    }
}
