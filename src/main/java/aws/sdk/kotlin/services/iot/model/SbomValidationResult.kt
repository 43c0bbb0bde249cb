package aws.sdk.kotlin.services.iot.model

public sealed class SbomValidationResult {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : SbomValidationResult() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): SbomValidationResult = SdkUnknown(value)

        public fun values(): List<SbomValidationResult> = emptyList()
    }
}
