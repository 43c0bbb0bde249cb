/*
 * Holds the result of describing a job template as an immutable object whose thirteen optional
 * fields are all read once from a Builder by the private constructor. Callers get instances
 * through the companion invoke or through copy, which both run a configuration lambda on a Builder
 * and then call build. Nested config objects can be set directly or through DSL methods that
 * delegate to the companion references declared in DescribeJobTemplateResponseKt.kt. Equality,
 * hashing and toString each cover the same thirteen fields in the same order.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The constructor is private, so Builder.build is the only way to create an instance, and each
 * field takes the builder's value at that moment; changing the builder later does not affect an
 * instance already built.
 */
public class DescribeJobTemplateResponse private constructor(builder: Builder) {
    public val abortConfig: AbortConfig? = builder.abortConfig
    public val createdAt: Instant? = builder.createdAt
    public val description: String? = builder.description
    public val destinationPackageVersions: List<String>? = builder.destinationPackageVersions
    public val document: String? = builder.document
    public val documentSource: String? = builder.documentSource
    public val jobExecutionsRetryConfig: JobExecutionsRetryConfig? = builder.jobExecutionsRetryConfig
    public val jobExecutionsRolloutConfig: JobExecutionsRolloutConfig? = builder.jobExecutionsRolloutConfig
    public val jobTemplateArn: String? = builder.jobTemplateArn
    public val jobTemplateId: String? = builder.jobTemplateId
    public val maintenanceWindows: List<MaintenanceWindow>? = builder.maintenanceWindows
    public val presignedUrlConfig: PresignedUrlConfig? = builder.presignedUrlConfig
    public val timeoutConfig: TimeoutConfig? = builder.timeoutConfig

    public companion object {
        /**
         * Lets callers write DescribeJobTemplateResponse { jobTemplateId = "x" }; any field the
         * block leaves unset stays null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeJobTemplateResponse = Builder().apply(block).build()
    }

    /**
     * Every field is printed, including document, and a null field appears as the text null.
     */
    public override fun toString(): String = buildString {
        append("DescribeJobTemplateResponse(")
        append("abortConfig=$abortConfig,")
        append("createdAt=$createdAt,")
        append("description=$description,")
        append("destinationPackageVersions=$destinationPackageVersions,")
        append("document=$document,")
        append("documentSource=$documentSource,")
        append("jobExecutionsRetryConfig=$jobExecutionsRetryConfig,")
        append("jobExecutionsRolloutConfig=$jobExecutionsRolloutConfig,")
        append("jobTemplateArn=$jobTemplateArn,")
        append("jobTemplateId=$jobTemplateId,")
        append("maintenanceWindows=$maintenanceWindows,")
        append("presignedUrlConfig=$presignedUrlConfig,")
        append("timeoutConfig=$timeoutConfig")
        append(")")
    }

    /**
     * Each step multiplies by 31 and adds the next field's hash, with null counting as 0, so field
     * order changes the result and Int overflow simply wraps. For example, if only timeoutConfig
     * is set with hash h, the result is h. Any field added to equals must be added here too.
     */
    public override fun hashCode(): Int {
        var result = abortConfig?.hashCode() ?: 0
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (destinationPackageVersions?.hashCode() ?: 0)
        result = 31 * result + (document?.hashCode() ?: 0)
        result = 31 * result + (documentSource?.hashCode() ?: 0)
        result = 31 * result + (jobExecutionsRetryConfig?.hashCode() ?: 0)
        result = 31 * result + (jobExecutionsRolloutConfig?.hashCode() ?: 0)
        result = 31 * result + (jobTemplateArn?.hashCode() ?: 0)
        result = 31 * result + (jobTemplateId?.hashCode() ?: 0)
        result = 31 * result + (maintenanceWindows?.hashCode() ?: 0)
        result = 31 * result + (presignedUrlConfig?.hashCode() ?: 0)
        result = 31 * result + (timeoutConfig?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rather than using an is-check means only objects of exactly
        // this class can be equal.
        if (other == null || this::class != other::class) return false

        // After the class check this cast cannot fail; it smart-casts other so its fields can be
        // read.
        other as DescribeJobTemplateResponse

        if (abortConfig != other.abortConfig) return false
        if (createdAt != other.createdAt) return false
        if (description != other.description) return false
        // Lists are compared with List equality, which checks elements pairwise in order, so the
        // same values in a different order are not equal.
        if (destinationPackageVersions != other.destinationPackageVersions) return false
        if (document != other.document) return false
        if (documentSource != other.documentSource) return false
        if (jobExecutionsRetryConfig != other.jobExecutionsRetryConfig) return false
        if (jobExecutionsRolloutConfig != other.jobExecutionsRolloutConfig) return false
        if (jobTemplateArn != other.jobTemplateArn) return false
        if (jobTemplateId != other.jobTemplateId) return false
        if (maintenanceWindows != other.maintenanceWindows) return false
        if (presignedUrlConfig != other.presignedUrlConfig) return false
        if (timeoutConfig != other.timeoutConfig) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeJobTemplateResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Every builder field starts as null, so a field that is never set stays null in the built
        // object.
        public var abortConfig: AbortConfig? = null
        public var createdAt: Instant? = null
        public var description: String? = null
        public var destinationPackageVersions: List<String>? = null
        public var document: String? = null
        public var documentSource: String? = null
        public var jobExecutionsRetryConfig: JobExecutionsRetryConfig? = null
        public var jobExecutionsRolloutConfig: JobExecutionsRolloutConfig? = null
        public var jobTemplateArn: String? = null
        public var jobTemplateId: String? = null
        public var maintenanceWindows: List<MaintenanceWindow>? = null
        public var presignedUrlConfig: PresignedUrlConfig? = null
        public var timeoutConfig: TimeoutConfig? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DescribeJobTemplateResponse) : this() {
            this.abortConfig = x.abortConfig
            this.createdAt = x.createdAt
            this.description = x.description
            this.destinationPackageVersions = x.destinationPackageVersions
            this.document = x.document
            this.documentSource = x.documentSource
            this.jobExecutionsRetryConfig = x.jobExecutionsRetryConfig
            this.jobExecutionsRolloutConfig = x.jobExecutionsRolloutConfig
            this.jobTemplateArn = x.jobTemplateArn
            this.jobTemplateId = x.jobTemplateId
            this.maintenanceWindows = x.maintenanceWindows
            this.presignedUrlConfig = x.presignedUrlConfig
            this.timeoutConfig = x.timeoutConfig
        }

        @PublishedApi
        internal fun build(): DescribeJobTemplateResponse = DescribeJobTemplateResponse(this)

        // Builds a new AbortConfig from the block through its companion and replaces any earlier
        // value instead of merging with it; the other DSL setters below work the same way for
        // their types.
        public fun abortConfig(block: AbortConfig.Builder.() -> kotlin.Unit) {
            this.abortConfig = awsSdkKotlinServicesIotModelAbortConfigDslBuilderRef.invoke(block)
        }

        public fun jobExecutionsRetryConfig(block: JobExecutionsRetryConfig.Builder.() -> kotlin.Unit) {
            this.jobExecutionsRetryConfig = awsSdkKotlinServicesIotModelJobExecutionsRetryConfigDslBuilderRef.invoke(block)
        }

        public fun jobExecutionsRolloutConfig(block: JobExecutionsRolloutConfig.Builder.() -> kotlin.Unit) {
            this.jobExecutionsRolloutConfig = awsSdkKotlinServicesIotModelJobExecutionsRolloutConfigDslBuilderRef.invoke(block)
        }

        public fun presignedUrlConfig(block: PresignedUrlConfig.Builder.() -> kotlin.Unit) {
            this.presignedUrlConfig = awsSdkKotlinServicesIotModelPresignedUrlConfigDslBuilderRef.invoke(block)
        }

        public fun timeoutConfig(block: TimeoutConfig.Builder.() -> kotlin.Unit) {
            this.timeoutConfig = awsSdkKotlinServicesIotModelTimeoutConfigDslBuilderRef.invoke(block)
        }

        // Returns the same builder unchanged; it fills in or adjusts no fields.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
