/*
 * Bundles the settings for updating a job: its id and description plus nested abort, retry,
 * rollout, presigned URL and timeout configurations. A Builder gathers them inside the lambda
 * given to invoke, and build passes the builder to the private constructor, which copies each
 * value once into a read-only property. copy seeds a Builder from an existing request, so a caller
 * can change, say, only the timeout while keeping the other fields. Nothing is validated, so any
 * combination of nulls builds.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateJobRequest private constructor(builder: Builder) {
    public val abortConfig: AbortConfig? = builder.abortConfig
    public val description: String? = builder.description
    public val jobExecutionsRetryConfig: JobExecutionsRetryConfig? = builder.jobExecutionsRetryConfig
    public val jobExecutionsRolloutConfig: JobExecutionsRolloutConfig? = builder.jobExecutionsRolloutConfig
    public val jobId: String? = builder.jobId
    public val presignedUrlConfig: PresignedUrlConfig? = builder.presignedUrlConfig
    public val timeoutConfig: TimeoutConfig? = builder.timeoutConfig

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateJobRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateJobRequest(")
        append("abortConfig=$abortConfig,")
        append("description=$description,")
        append("jobExecutionsRetryConfig=$jobExecutionsRetryConfig,")
        append("jobExecutionsRolloutConfig=$jobExecutionsRolloutConfig,")
        append("jobId=$jobId,")
        append("presignedUrlConfig=$presignedUrlConfig,")
        append("timeoutConfig=$timeoutConfig")
        append(")")
    }

    /**
     * Folds the seven fields in declaration order with a multiplier of 31, using 0 for null and
     * wrapping on Int overflow. Changing any one field, including a nested config, usually changes
     * the result.
     */
    override fun hashCode(): Int {
        var result = abortConfig?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (jobExecutionsRetryConfig?.hashCode() ?: 0)
        result = 31 * result + (jobExecutionsRolloutConfig?.hashCode() ?: 0)
        result = 31 * result + (jobId?.hashCode() ?: 0)
        result = 31 * result + (presignedUrlConfig?.hashCode() ?: 0)
        result = 31 * result + (timeoutConfig?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and any other class first, so the cast below only ever sees an
        // UpdateJobRequest.
        if (javaClass != other?.javaClass) return false

        other as UpdateJobRequest

        if (abortConfig != other.abortConfig) return false
        if (description != other.description) return false
        if (jobExecutionsRetryConfig != other.jobExecutionsRetryConfig) return false
        if (jobExecutionsRolloutConfig != other.jobExecutionsRolloutConfig) return false
        if (jobId != other.jobId) return false
        if (presignedUrlConfig != other.presignedUrlConfig) return false
        if (timeoutConfig != other.timeoutConfig) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): UpdateJobRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var abortConfig: AbortConfig? = null

        public var description: String? = null

        public var jobExecutionsRetryConfig: JobExecutionsRetryConfig? = null

        public var jobExecutionsRolloutConfig: JobExecutionsRolloutConfig? = null

        public var jobId: String? = null

        public var presignedUrlConfig: PresignedUrlConfig? = null

        public var timeoutConfig: TimeoutConfig? = null

        @PublishedApi
        internal constructor()

        // Copies the seven references from x unchanged, so nested configs are shared between the
        // original and a copy until the block reassigns them.
        @PublishedApi
        internal constructor(x: UpdateJobRequest) : this() {
            this.abortConfig = x.abortConfig
            this.description = x.description
            this.jobExecutionsRetryConfig = x.jobExecutionsRetryConfig
            this.jobExecutionsRolloutConfig = x.jobExecutionsRolloutConfig
            this.jobId = x.jobId
            this.presignedUrlConfig = x.presignedUrlConfig
            this.timeoutConfig = x.timeoutConfig
        }

        @PublishedApi
        internal fun build(): UpdateJobRequest = UpdateJobRequest(this)

        // Returns the same builder unchanged, because no field here needs a fallback value.
        internal fun correctErrors(): Builder = this
    }
}
