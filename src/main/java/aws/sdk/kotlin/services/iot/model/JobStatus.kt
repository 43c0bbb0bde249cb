package aws.sdk.kotlin.services.iot.model

public sealed class JobStatus {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : JobStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): JobStatus = SdkUnknown(value)

        public fun values(): List<JobStatus> = emptyList()
    }
}
