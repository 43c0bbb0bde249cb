package aws.sdk.kotlin.services.iot.model

public sealed class SbomValidationErrorCode {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : SbomValidationErrorCode() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): SbomValidationErrorCode = SdkUnknown(value)

        public fun values(): List<SbomValidationErrorCode> = emptyList()
    }
}
