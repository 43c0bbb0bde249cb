package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Built only through Builder, and every filter is optional. build() checks nothing, and nothing
 * here relates startTime to endTime.
 */
public class ListAuditMitigationActionsTasksRequest private constructor(builder: Builder) {
    /**
     * The unique identifier for the audit mitigation task.
     */
    public val auditTaskId: String? = builder.auditTaskId

    /**
     * The end of the time period for which ApplyMitigationActionsTask details are retrieved.
     */
    public val endTime: Instant? = builder.endTime

    /**
     * The unique identifier for a finding.
     */
    public val findingId: String? = builder.findingId

    /**
     * The maximum number of results to return from the ListAuditMitigationActionsTasks operation, specified as an
     * integer value.
     */
    public val maxResults: Int? = builder.maxResults

    /**
     * The token for the next set of results, or **null** if there are no additional results.
     */
    public val nextToken: String? = builder.nextToken

    /**
     * The beginning of the time period for which ApplyMitigationActionsTask details are retrieved.
     */
    public val startTime: Instant? = builder.startTime

    /**
     * Specify this filter to limit results to tasks that are in a specific state.
     */
    public val taskStatus: AuditMitigationActionsTaskStatus? = builder.taskStatus

    override fun toString(): String = buildString {
        append("ListAuditMitigationActionsTasksRequest(")
        append("auditTaskId=$auditTaskId,")
        append("endTime=$endTime,")
        append("findingId=$findingId,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("startTime=$startTime,")
        append("taskStatus=$taskStatus")
        append(")")
    }

    /**
     * Must cover exactly the fields compared in equals, in a fixed order, because changing the
     * order changes every hash. A null hashes as 0, and overflow wraps. Example: with only
     * maxResults = 10 set, the steps give 0, 0, 0, 10, 310, 9610, 297910.
     */
    override fun hashCode(): Int {
        var result = auditTaskId?.hashCode() ?: 0
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (findingId?.hashCode() ?: 0)
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (taskStatus?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact runtime class match, so a different type never compares equal.
        if (other == null || this::class != other::class) return false

        other as ListAuditMitigationActionsTasksRequest

        if (auditTaskId != other.auditTaskId) return false
        if (endTime != other.endTime) return false
        if (findingId != other.findingId) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (startTime != other.startTime) return false
        if (taskStatus != other.taskStatus) return false

        return true
    }

    /**
     * Unchanged fields carry over from this request, including both Instant values. The original
     * request is left as it was.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ListAuditMitigationActionsTasksRequest = Builder(this).apply(block).build()

    public companion object {
        // The builder starts with every field null before the block runs.
        public inline operator fun invoke(block: Builder.() -> Unit): ListAuditMitigationActionsTasksRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * The unique identifier for the audit mitigation task.
         */
        public var auditTaskId: String? = null

        /**
         * The end of the time period for which ApplyMitigationActionsTask details are retrieved.
         */
        public var endTime: Instant? = null

        /**
         * The unique identifier for a finding.
         */
        public var findingId: String? = null

        /**
         * The maximum number of results to return from the ListAuditMitigationActionsTasks operation, specified as an
         * integer value.
         */
        public var maxResults: Int? = null

        /**
         * The token for the next set of results, or **null** if there are no additional results.
         */
        public var nextToken: String? = null

        /**
         * The beginning of the time period for which ApplyMitigationActionsTask details are retrieved.
         */
        public var startTime: Instant? = null

        /**
         * Specify this filter to limit results to tasks that are in a specific state.
         */
        public var taskStatus: AuditMitigationActionsTaskStatus? = null

        /**
         * Takes all seven values from the given request, so copy() preserves any field the block
         * does not reassign.
         */
        @PublishedApi
        internal constructor(x: ListAuditMitigationActionsTasksRequest) : this() {
            this.auditTaskId = x.auditTaskId
            this.endTime = x.endTime
            this.findingId = x.findingId
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.startTime = x.startTime
            this.taskStatus = x.taskStatus
        }

        @PublishedApi
        internal fun build(): ListAuditMitigationActionsTasksRequest = ListAuditMitigationActionsTasksRequest(this)

        /**
         * Returns the builder unchanged; no default or validation is applied.
         */
        internal fun correctErrors(): Builder = this
    }
}
