/*
 * Collects the optional inputs for creating a job template: abort, retry, rollout, timeout and
 * presigned URL settings, a description, a document or document source, a job ARN, package
 * versions, maintenance windows and tags. A caller's block fills a Builder, build hands it to the
 * private constructor, and each value is then fixed in a read-only field. copy seeds a fresh
 * Builder from an existing request, so unchanged fields carry across.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateJobTemplateRequest private constructor(builder: Builder) {
    public val abortConfig: AbortConfig? = builder.abortConfig
    public val description: String? = builder.description
    public val destinationPackageVersions: List<String>? = builder.destinationPackageVersions
    /**
     * Both document and documentSource are plain optional strings; nothing here stops both being
     * set or both being null.
     */
    public val document: String? = builder.document
    public val documentSource: String? = builder.documentSource
    public val jobArn: String? = builder.jobArn
    public val jobExecutionsRetryConfig: JobExecutionsRetryConfig? = builder.jobExecutionsRetryConfig
    public val jobExecutionsRolloutConfig: JobExecutionsRolloutConfig? = builder.jobExecutionsRolloutConfig
    public val jobTemplateId: String? = builder.jobTemplateId
    /**
     * Holds the same list reference that was given to the builder. Equality on it is element-wise
     * and order-sensitive.
     */
    public val maintenanceWindows: List<MaintenanceWindow>? = builder.maintenanceWindows
    public val presignedUrlConfig: PresignedUrlConfig? = builder.presignedUrlConfig
    public val tags: List<Tag>? = builder.tags
    public val timeoutConfig: TimeoutConfig? = builder.timeoutConfig

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateJobTemplateRequest = Builder().apply(block).build()
    }

    /**
     * Joins all thirteen fields in declaration order, separated by commas, with null shown as
     * null.
     */
    override fun toString(): String = buildString {
        append("CreateJobTemplateRequest(")
        append("abortConfig=$abortConfig,")
        append("description=$description,")
        append("destinationPackageVersions=$destinationPackageVersions,")
        append("document=$document,")
        append("documentSource=$documentSource,")
        append("jobArn=$jobArn,")
        append("jobExecutionsRetryConfig=$jobExecutionsRetryConfig,")
        append("jobExecutionsRolloutConfig=$jobExecutionsRolloutConfig,")
        append("jobTemplateId=$jobTemplateId,")
        append("maintenanceWindows=$maintenanceWindows,")
        append("presignedUrlConfig=$presignedUrlConfig,")
        append("tags=$tags,")
        append("timeoutConfig=$timeoutConfig")
        append(")")
    }

    /**
     * Folds thirteen fields with factor 31 in declaration order, counting null as 0. With only
     * jobTemplateId = "a" set, 97 is multiplied by 31 once for each of the four later fields,
     * giving 89581537.
     */
    override fun hashCode(): Int {
        var result = abortConfig?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (destinationPackageVersions?.hashCode() ?: 0)
        result = 31 * result + (document?.hashCode() ?: 0)
        result = 31 * result + (documentSource?.hashCode() ?: 0)
        result = 31 * result + (jobArn?.hashCode() ?: 0)
        result = 31 * result + (jobExecutionsRetryConfig?.hashCode() ?: 0)
        result = 31 * result + (jobExecutionsRolloutConfig?.hashCode() ?: 0)
        result = 31 * result + (jobTemplateId?.hashCode() ?: 0)
        result = 31 * result + (maintenanceWindows?.hashCode() ?: 0)
        result = 31 * result + (presignedUrlConfig?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (timeoutConfig?.hashCode() ?: 0)
        return result
    }

    /**
     * The cast below follows the javaClass check, so it cannot fail. Fields are then compared one
     * by one, stopping at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreateJobTemplateRequest

        if (abortConfig != other.abortConfig) return false
        if (description != other.description) return false
        if (destinationPackageVersions != other.destinationPackageVersions) return false
        if (document != other.document) return false
        if (documentSource != other.documentSource) return false
        if (jobArn != other.jobArn) return false
        if (jobExecutionsRetryConfig != other.jobExecutionsRetryConfig) return false
        if (jobExecutionsRolloutConfig != other.jobExecutionsRolloutConfig) return false
        if (jobTemplateId != other.jobTemplateId) return false
        if (maintenanceWindows != other.maintenanceWindows) return false
        if (presignedUrlConfig != other.presignedUrlConfig) return false
        if (tags != other.tags) return false
        if (timeoutConfig != other.timeoutConfig) return false

        return true
    }

    /**
     * With the default empty block, copy() returns an equal but separate request.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CreateJobTemplateRequest = Builder(this).apply(block).build()

    /**
     * Each property defaults to null, meaning not set, and is read once by the constructor when
     * build runs.
     */
    @SdkDsl
    public class Builder {
        public var abortConfig: AbortConfig? = null

        public var description: String? = null

        public var destinationPackageVersions: List<String>? = null

        public var document: String? = null

        public var documentSource: String? = null

        public var jobArn: String? = null

        public var jobExecutionsRetryConfig: JobExecutionsRetryConfig? = null

        public var jobExecutionsRolloutConfig: JobExecutionsRolloutConfig? = null

        public var jobTemplateId: String? = null

        public var maintenanceWindows: List<MaintenanceWindow>? = null

        public var presignedUrlConfig: PresignedUrlConfig? = null

        public var tags: List<Tag>? = null

        public var timeoutConfig: TimeoutConfig? = null

        @PublishedApi
        internal constructor()

        // Transfers all thirteen fields from x by reference, so lists in the copy are the same
        // list objects as in the original.
        @PublishedApi
        internal constructor(x: CreateJobTemplateRequest) : this() {
            this.abortConfig = x.abortConfig
            this.description = x.description
            this.destinationPackageVersions = x.destinationPackageVersions
            this.document = x.document
            this.documentSource = x.documentSource
            this.jobArn = x.jobArn
            this.jobExecutionsRetryConfig = x.jobExecutionsRetryConfig
            this.jobExecutionsRolloutConfig = x.jobExecutionsRolloutConfig
            this.jobTemplateId = x.jobTemplateId
            this.maintenanceWindows = x.maintenanceWindows
            this.presignedUrlConfig = x.presignedUrlConfig
            this.tags = x.tags
            this.timeoutConfig = x.timeoutConfig
        }

        // Both invoke and copy end here, passing the builder to the private constructor.
        @PublishedApi
        internal fun build(): CreateJobTemplateRequest = CreateJobTemplateRequest(this)

        // Leaves every field as set and returns the same builder.
        internal fun correctErrors(): Builder = this
    }
}
