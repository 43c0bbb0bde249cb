/*
 * Holds nine nullable fields, among them start and end Instants and an
 * AuditMitigationActionsExecutionStatus, fixed from a mutable Builder by build. invoke fills an
 * empty Builder, and copy fills a Builder preloaded from this instance. equals, hashCode and
 * toString walk all nine fields in one order.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The constructor is private, so instances come only from Builder.build.
 */
public class AuditMitigationActionExecutionMetadata private constructor(builder: Builder) {
    public val actionId: String? = builder.actionId
    public val actionName: String? = builder.actionName
    public val endTime: Instant? = builder.endTime
    public val errorCode: String? = builder.errorCode
    public val findingId: String? = builder.findingId
    public val message: String? = builder.message
    public val startTime: Instant? = builder.startTime
    /**
     * The sealed status type has SdkUnknown as its only subclass, so statuses compare by their
     * string.
     */
    public val status: AuditMitigationActionsExecutionStatus? = builder.status
    public val taskId: String? = builder.taskId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AuditMitigationActionExecutionMetadata = Builder().apply(block).build()
    }

    /**
     * Each field prints as name=value, with nulls shown as "null".
     */
    override fun toString(): String = buildString {
        append("AuditMitigationActionExecutionMetadata(")
        append("actionId=$actionId,")
        append("actionName=$actionName,")
        append("endTime=$endTime,")
        append("errorCode=$errorCode,")
        append("findingId=$findingId,")
        append("message=$message,")
        append("startTime=$startTime,")
        append("status=$status,")
        append("taskId=$taskId")
        append(")")
    }

    /**
     * A multiplier-31 fold with null counted as 0. If only taskId is set, every earlier step
     * yields 0, so the result is taskId.hashCode().
     */
    override fun hashCode(): Int {
        var result = actionId?.hashCode() ?: 0
        result = 31 * result + (actionName?.hashCode() ?: 0)
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (errorCode?.hashCode() ?: 0)
        result = 31 * result + (findingId?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (taskId?.hashCode() ?: 0)
        return result
    }

    /**
     * The runtime class must match; fields are then compared one by one, returning false at the
     * first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AuditMitigationActionExecutionMetadata

        if (actionId != other.actionId) return false
        if (actionName != other.actionName) return false
        if (endTime != other.endTime) return false
        if (errorCode != other.errorCode) return false
        if (findingId != other.findingId) return false
        if (message != other.message) return false
        if (startTime != other.startTime) return false
        if (status != other.status) return false
        if (taskId != other.taskId) return false

        return true
    }

    /**
     * The block runs after the builder is loaded, so it overrides only what it sets; for example,
     * copy { message = null } keeps the other eight fields.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): AuditMitigationActionExecutionMetadata = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var actionId: String? = null

        public var actionName: String? = null

        public var endTime: Instant? = null

        public var errorCode: String? = null

        public var findingId: String? = null

        public var message: String? = null

        public var startTime: Instant? = null

        public var status: AuditMitigationActionsExecutionStatus? = null

        public var taskId: String? = null

        @PublishedApi
        internal constructor()

        // Every field must be listed here, or copy would drop it to null.
        @PublishedApi
        internal constructor(x: AuditMitigationActionExecutionMetadata) : this() {
            this.actionId = x.actionId
            this.actionName = x.actionName
            this.endTime = x.endTime
            this.errorCode = x.errorCode
            this.findingId = x.findingId
            this.message = x.message
            this.startTime = x.startTime
            this.status = x.status
            this.taskId = x.taskId
        }

        @PublishedApi
        internal fun build(): AuditMitigationActionExecutionMetadata = AuditMitigationActionExecutionMetadata(this)

        // A no-op: returns this without filling in or checking any field.
        internal fun correctErrors(): Builder = this
    }
}
