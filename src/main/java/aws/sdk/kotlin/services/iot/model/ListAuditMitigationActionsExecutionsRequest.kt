package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Instances come only from Builder because the constructor is private. Every field may be null,
 * since build() runs no checks.
 */
public class ListAuditMitigationActionsExecutionsRequest private constructor(builder: Builder) {
    /**
     * Specify a value to filter the results based on the current execution status.
     */
    public val actionStatus: AuditMitigationActionsExecutionStatus? = builder.actionStatus

    /**
     * The unique identifier for the findings to which the audit mitigation actions are applied.
     */
    public val findingId: String? = builder.findingId

    /**
     * The maximum number of results to return from the ListAuditMitigationActionsExecutions operation,
     * specified as an integer value.
     */
    public val maxResults: Int? = builder.maxResults

    /**
     * The token for the next set of results, or **null** if there are no additional results.
     */
    public val nextToken: String? = builder.nextToken

    /**
     * The unique identifier for the audit mitigation task.
     */
    public val taskId: String? = builder.taskId

    override fun toString(): String = buildString {
        append("ListAuditMitigationActionsExecutionsRequest(")
        append("actionStatus=$actionStatus,")
        append("findingId=$findingId,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("taskId=$taskId")
        append(")")
    }

    /**
     * Must hash the same fields that equals compares. A null hashes as 0, each step multiplies by
     * 31, and Int overflow wraps silently. Example: with only maxResults = 5 set, the steps give
     * 0, 0, 5, 155, 4805.
     */
    override fun hashCode(): Int {
        var result = actionStatus?.hashCode() ?: 0
        result = 31 * result + (findingId?.hashCode() ?: 0)
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (taskId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so an object of another type is never equal even
        // with matching field values.
        if (other == null || this::class != other::class) return false

        other as ListAuditMitigationActionsExecutionsRequest

        if (actionStatus != other.actionStatus) return false
        if (findingId != other.findingId) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (taskId != other.taskId) return false

        return true
    }

    /**
     * The Builder starts from this request's values, so fields the block leaves alone keep them.
     * This instance itself is not modified.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ListAuditMitigationActionsExecutionsRequest = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListAuditMitigationActionsExecutionsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * Specify a value to filter the results based on the current execution status.
         */
        public var actionStatus: AuditMitigationActionsExecutionStatus? = null

        /**
         * The unique identifier for the findings to which the audit mitigation actions are applied.
         */
        public var findingId: String? = null

        /**
         * The maximum number of results to return from the ListAuditMitigationActionsExecutions operation,
         * specified as an integer value.
         */
        public var maxResults: Int? = null

        /**
         * The token for the next set of results, or **null** if there are no additional results.
         */
        public var nextToken: String? = null

        /**
         * The unique identifier for the audit mitigation task.
         */
        public var taskId: String? = null

        @PublishedApi
        internal constructor(x: ListAuditMitigationActionsExecutionsRequest) : this() {
            this.actionStatus = x.actionStatus
            this.findingId = x.findingId
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.taskId = x.taskId
        }

        @PublishedApi
        internal fun build(): ListAuditMitigationActionsExecutionsRequest = ListAuditMitigationActionsExecutionsRequest(this)

        /**
         * Returns the same builder unchanged; no field is defaulted or validated here.
         */
        internal fun correctErrors(): Builder = this
    }
}
