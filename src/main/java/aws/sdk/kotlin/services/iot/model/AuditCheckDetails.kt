package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The details of an audit check.
 */
public class AuditCheckDetails private constructor(builder: Builder) {
    /**
     * True if the check is complete and found all resources compliant.
     */
    public val checkCompliant: kotlin.Boolean? = builder.checkCompliant

    /**
     * The completion status of this check. One of "IN_PROGRESS", "WAITING_FOR_DATA_COLLECTION", "CANCELED", "COMPLETED_COMPLIANT", "COMPLETED_NON_COMPLIANT", or "FAILED".
     */
    public val checkRunStatus: aws.sdk.kotlin.services.iot.model.AuditCheckRunStatus? = builder.checkRunStatus

    /**
     * The code of any errors encountered when this check is performed during the audit.
     */
    public val errorCode: kotlin.String? = builder.errorCode

    /**
     * The message associated with any errors encountered when this check is performed during the audit.
     */
    public val message: kotlin.String? = builder.message

    /**
     * The number of resources on which the check detected issues.
     */
    public val nonCompliantResourcesCount: kotlin.Long? = builder.nonCompliantResourcesCount

    /**
     * The number of resources that were excluded from the audit because they were exempt from *all* issues that were found by the check.
     */
    public val suppressedNonCompliantResourcesCount: kotlin.Long? = builder.suppressedNonCompliantResourcesCount

    /**
     * The number of resources that the check inspected during the audit.
     */
    public val totalResourcesCount: kotlin.Long? = builder.totalResourcesCount

    public companion object {
        /**
         * Lets callers write AuditCheckDetails { ... }. Fields the block does not set stay null.
         */
        public operator inline fun invoke(block: aws.sdk.kotlin.services.iot.model.AuditCheckDetails.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.iot.model.AuditCheckDetails = aws.sdk.kotlin.services.iot.model.AuditCheckDetails.Builder().apply(block).build()
    }

    /**
     * The error message and code are printed verbatim, and null fields print as "null".
     */
    override fun toString(): kotlin.String = buildString {
        append("AuditCheckDetails(")
        append("checkCompliant=$checkCompliant,")
        append("checkRunStatus=$checkRunStatus,")
        append("errorCode=$errorCode,")
        append("message=$message,")
        append("nonCompliantResourcesCount=$nonCompliantResourcesCount,")
        append("suppressedNonCompliantResourcesCount=$suppressedNonCompliantResourcesCount,")
        append("totalResourcesCount=$totalResourcesCount")
        append(")")
    }

    /**
     * Uses the usual 31-multiplier fold over the same seven fields that equals compares, with null
     * counting as 0. Equal instances therefore always hash alike.
     */
    override fun hashCode(): kotlin.Int {
        var result = checkCompliant?.hashCode() ?: 0
        result = 31 * result + (checkRunStatus?.hashCode() ?: 0)
        result = 31 * result + (errorCode?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (nonCompliantResourcesCount?.hashCode() ?: 0)
        result = 31 * result + (suppressedNonCompliantResourcesCount?.hashCode() ?: 0)
        result = 31 * result + (totalResourcesCount?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The exact-class test matches an instance check here, because the class is final.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.iot.model.AuditCheckDetails

        if (checkCompliant != other.checkCompliant) return false
        if (checkRunStatus != other.checkRunStatus) return false
        if (errorCode != other.errorCode) return false
        if (message != other.message) return false
        if (nonCompliantResourcesCount != other.nonCompliantResourcesCount) return false
        if (suppressedNonCompliantResourcesCount != other.suppressedNonCompliantResourcesCount) return false
        if (totalResourcesCount != other.totalResourcesCount) return false

        return true
    }

    /**
     * Seeds a new builder with every field of this instance and then applies the block, so fields
     * the block leaves alone keep their values. With the default empty block, the result equals
     * this instance.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.iot.model.AuditCheckDetails.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.iot.model.AuditCheckDetails = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * True if the check is complete and found all resources compliant.
         */
        public var checkCompliant: kotlin.Boolean? = null

        /**
         * The completion status of this check. One of "IN_PROGRESS", "WAITING_FOR_DATA_COLLECTION", "CANCELED", "COMPLETED_COMPLIANT", "COMPLETED_NON_COMPLIANT", or "FAILED".
         */
        public var checkRunStatus: aws.sdk.kotlin.services.iot.model.AuditCheckRunStatus? = null

        /**
         * The code of any errors encountered when this check is performed during the audit.
         */
        public var errorCode: kotlin.String? = null

        /**
         * The message associated with any errors encountered when this check is performed during the audit.
         */
        public var message: kotlin.String? = null

        /**
         * The number of resources on which the check detected issues.
         */
        public var nonCompliantResourcesCount: kotlin.Long? = null

        /**
         * The number of resources that were excluded from the audit because they were exempt from *all* issues that were found by the check.
         */
        public var suppressedNonCompliantResourcesCount: kotlin.Long? = null

        /**
         * The number of resources that the check inspected during the audit.
         */
        public var totalResourcesCount: kotlin.Long? = null

        // Marked PublishedApi so the public inline invoke and copy can call this internal
        // constructor from callers' code.
        @PublishedApi
        internal constructor()

        // Assigns each field by reference. A new property must be added here, and also to equals,
        // hashCode and toString, or copy will drop it.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.iot.model.AuditCheckDetails) : this() {
            this.checkCompliant = x.checkCompliant
            this.checkRunStatus = x.checkRunStatus
            this.errorCode = x.errorCode
            this.message = x.message
            this.nonCompliantResourcesCount = x.nonCompliantResourcesCount
            this.suppressedNonCompliantResourcesCount = x.suppressedNonCompliantResourcesCount
            this.totalResourcesCount = x.totalResourcesCount
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.iot.model.AuditCheckDetails = aws.sdk.kotlin.services.iot.model.AuditCheckDetails(this)

        // Returns this builder unchanged, because no member has a required value that needs a
        // default before build.
        internal fun correctErrors(): aws.sdk.kotlin.services.iot.model.AuditCheckDetails.Builder = this
    }
}
