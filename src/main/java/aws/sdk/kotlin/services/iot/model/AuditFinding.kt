/*
 * Holds eleven nullable fields, including two Instant timestamps, a list of RelatedResource and an
 * AuditFindingSeverity. Values are set on a mutable Builder and then fixed in the read-only class
 * by build. invoke starts from an empty Builder, and copy starts from one filled with this
 * instance's fields. equals, hashCode and toString cover all eleven fields in declaration order.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The private constructor reads each builder property once, so changing the builder afterwards
 * does not alter a built instance.
 */
public class AuditFinding private constructor(builder: Builder) {
    public val checkName: String? = builder.checkName
    public val findingId: String? = builder.findingId
    public val findingTime: Instant? = builder.findingTime
    /**
     * A nullable Boolean, so an unset value (null) stays distinct from false.
     */
    public val isSuppressed: Boolean? = builder.isSuppressed
    public val nonCompliantResource: NonCompliantResource? = builder.nonCompliantResource
    public val reasonForNonCompliance: String? = builder.reasonForNonCompliance
    public val reasonForNonComplianceCode: String? = builder.reasonForNonComplianceCode
    /**
     * Stored by reference, so equals and hashCode use the list's contents at the time they are
     * called.
     */
    public val relatedResources: List<RelatedResource>? = builder.relatedResources
    /**
     * SdkUnknown is the only subclass of the sealed severity type, so two severities are equal
     * when their strings match.
     */
    public val severity: AuditFindingSeverity? = builder.severity
    public val taskId: String? = builder.taskId
    public val taskStartTime: Instant? = builder.taskStartTime

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AuditFinding = Builder().apply(block).build()
    }

    /**
     * Null fields print as "null", fields are separated by commas, and there is no comma before
     * ")".
     */
    override fun toString(): String = buildString {
        append("AuditFinding(")
        append("checkName=$checkName,")
        append("findingId=$findingId,")
        append("findingTime=$findingTime,")
        append("isSuppressed=$isSuppressed,")
        append("nonCompliantResource=$nonCompliantResource,")
        append("reasonForNonCompliance=$reasonForNonCompliance,")
        append("reasonForNonComplianceCode=$reasonForNonComplianceCode,")
        append("relatedResources=$relatedResources,")
        append("severity=$severity,")
        append("taskId=$taskId,")
        append("taskStartTime=$taskStartTime")
        append(")")
    }

    /**
     * Folds the field hashes with multiplier 31, counting null as 0; an instance with every field
     * null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = checkName?.hashCode() ?: 0
        result = 31 * result + (findingId?.hashCode() ?: 0)
        result = 31 * result + (findingTime?.hashCode() ?: 0)
        result = 31 * result + (isSuppressed?.hashCode() ?: 0)
        result = 31 * result + (nonCompliantResource?.hashCode() ?: 0)
        result = 31 * result + (reasonForNonCompliance?.hashCode() ?: 0)
        result = 31 * result + (reasonForNonComplianceCode?.hashCode() ?: 0)
        result = 31 * result + (relatedResources?.hashCode() ?: 0)
        result = 31 * result + (severity?.hashCode() ?: 0)
        result = 31 * result + (taskId?.hashCode() ?: 0)
        result = 31 * result + (taskStartTime?.hashCode() ?: 0)
        return result
    }

    /**
     * The runtime class must match exactly, and then each field is compared with ==, which treats
     * two nulls as equal. It checks the same eleven fields as hashCode, so equal instances always
     * hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AuditFinding

        if (checkName != other.checkName) return false
        if (findingId != other.findingId) return false
        if (findingTime != other.findingTime) return false
        if (isSuppressed != other.isSuppressed) return false
        if (nonCompliantResource != other.nonCompliantResource) return false
        if (reasonForNonCompliance != other.reasonForNonCompliance) return false
        if (reasonForNonComplianceCode != other.reasonForNonComplianceCode) return false
        if (relatedResources != other.relatedResources) return false
        if (severity != other.severity) return false
        if (taskId != other.taskId) return false
        if (taskStartTime != other.taskStartTime) return false

        return true
    }

    /**
     * With the default empty block, copy returns a new instance equal to this one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): AuditFinding = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var checkName: String? = null

        public var findingId: String? = null

        public var findingTime: Instant? = null

        public var isSuppressed: Boolean? = null

        public var nonCompliantResource: NonCompliantResource? = null

        public var reasonForNonCompliance: String? = null

        public var reasonForNonComplianceCode: String? = null

        public var relatedResources: List<RelatedResource>? = null

        public var severity: AuditFindingSeverity? = null

        public var taskId: String? = null

        public var taskStartTime: Instant? = null

        @PublishedApi
        internal constructor()

        // Must assign every field; any field left out would come back null in each copy.
        @PublishedApi
        internal constructor(x: AuditFinding) : this() {
            this.checkName = x.checkName
            this.findingId = x.findingId
            this.findingTime = x.findingTime
            this.isSuppressed = x.isSuppressed
            this.nonCompliantResource = x.nonCompliantResource
            this.reasonForNonCompliance = x.reasonForNonCompliance
            this.reasonForNonComplianceCode = x.reasonForNonComplianceCode
            this.relatedResources = x.relatedResources
            this.severity = x.severity
            this.taskId = x.taskId
            this.taskStartTime = x.taskStartTime
        }

        @PublishedApi
        internal fun build(): AuditFinding = AuditFinding(this)

        // Returns the builder unchanged; no field is filled in or checked.
        internal fun correctErrors(): Builder = this
    }
}
