/*
 * Carries a job summary: completion, creation and last-update times as Instant, a concurrency
 * flag, the job ARN and id, a status, a target selection and a thing group id. All nine fields are
 * nullable and are filled from the Builder, reached through invoke or copy. equals and hashCode
 * cover every field in declaration order.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class JobSummary private constructor(builder: Builder) {
    public val completedAt: Instant? = builder.completedAt
    public val createdAt: Instant? = builder.createdAt
    /**
     * Null means the flag was not set, and it is distinct from false in equals and hashCode.
     */
    public val isConcurrent: Boolean? = builder.isConcurrent
    public val jobArn: String? = builder.jobArn
    public val jobId: String? = builder.jobId
    public val lastUpdatedAt: Instant? = builder.lastUpdatedAt
    /**
     * JobStatus.fromValue always yields SdkUnknown, a data class, so two statuses compare equal
     * when their wrapped strings match.
     */
    public val status: JobStatus? = builder.status
    public val targetSelection: TargetSelection? = builder.targetSelection
    public val thingGroupId: String? = builder.thingGroupId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): JobSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("JobSummary(")
        append("completedAt=$completedAt,")
        append("createdAt=$createdAt,")
        append("isConcurrent=$isConcurrent,")
        append("jobArn=$jobArn,")
        append("jobId=$jobId,")
        append("lastUpdatedAt=$lastUpdatedAt,")
        append("status=$status,")
        append("targetSelection=$targetSelection,")
        append("thingGroupId=$thingGroupId")
        append(")")
    }

    /**
     * Each field's hash is multiplied by 31 once per later field, so completedAt's hash ends up
     * scaled by 31^8 with Int wraparound, and a summary with every field null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = completedAt?.hashCode() ?: 0
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (isConcurrent?.hashCode() ?: 0)
        result = 31 * result + (jobArn?.hashCode() ?: 0)
        result = 31 * result + (jobId?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedAt?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (targetSelection?.hashCode() ?: 0)
        result = 31 * result + (thingGroupId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Same-class check; a null other fails it because other?.javaClass is then null.
        if (javaClass != other?.javaClass) return false

        other as JobSummary

        if (completedAt != other.completedAt) return false
        if (createdAt != other.createdAt) return false
        if (isConcurrent != other.isConcurrent) return false
        if (jobArn != other.jobArn) return false
        if (jobId != other.jobId) return false
        if (lastUpdatedAt != other.lastUpdatedAt) return false
        if (status != other.status) return false
        if (targetSelection != other.targetSelection) return false
        if (thingGroupId != other.thingGroupId) return false

        return true
    }

    /**
     * Copies all nine values into a fresh builder before the block runs, so unset fields keep this
     * summary's values; Instant and other references are reused, not cloned.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): JobSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Builder fields start as null, so anything the block leaves unset is null in the built
        // summary.
        public var completedAt: Instant? = null

        public var createdAt: Instant? = null

        public var isConcurrent: Boolean? = null

        public var jobArn: String? = null

        public var jobId: String? = null

        public var lastUpdatedAt: Instant? = null

        public var status: JobStatus? = null

        public var targetSelection: TargetSelection? = null

        public var thingGroupId: String? = null

        @PublishedApi
        internal constructor()

        // Field-by-field transfer used by copy; a new property must be added here too, or copy
        // would reset it to null.
        @PublishedApi
        internal constructor(x: JobSummary) : this() {
            this.completedAt = x.completedAt
            this.createdAt = x.createdAt
            this.isConcurrent = x.isConcurrent
            this.jobArn = x.jobArn
            this.jobId = x.jobId
            this.lastUpdatedAt = x.lastUpdatedAt
            this.status = x.status
            this.targetSelection = x.targetSelection
            this.thingGroupId = x.thingGroupId
        }

        @PublishedApi
        internal fun build(): JobSummary = JobSummary(this)

        internal fun correctErrors(): Builder = this
    }
}
