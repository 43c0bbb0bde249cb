package aws.sdk.kotlin.services.iot.model

public sealed class DetectMitigationActionsTaskStatus {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : DetectMitigationActionsTaskStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): DetectMitigationActionsTaskStatus = SdkUnknown(value)

        public fun values(): List<DetectMitigationActionsTaskStatus> = emptyList()
    }
}
