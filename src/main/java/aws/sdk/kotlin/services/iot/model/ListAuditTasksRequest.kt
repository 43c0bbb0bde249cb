/*
 * Collects optional filters for listing audit tasks (an endTime and startTime Instant, maxResults,
 * nextToken, taskStatus and taskType) into an immutable request. Values can only be set on the
 * mutable Builder. The companion invoke runs a lambda on a fresh builder, while copy runs one on a
 * builder preloaded from an existing request. In both cases build passes the builder to the
 * private constructor, which snapshots each field. Every field may stay null, and nothing here
 * bounds maxResults or checks that startTime precedes endTime.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class ListAuditTasksRequest private constructor(builder: Builder) {
    public val endTime: Instant? = builder.endTime
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val startTime: Instant? = builder.startTime
    public val taskStatus: AuditTaskStatus? = builder.taskStatus
    public val taskType: AuditTaskType? = builder.taskType

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListAuditTasksRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListAuditTasksRequest(")
        append("endTime=$endTime,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("startTime=$startTime,")
        append("taskStatus=$taskStatus,")
        append("taskType=$taskType")
        append(")")
    }

    /**
     * Folds the six fields in declaration order, multiplying by 31 at each step, with a null field
     * adding 0; with only maxResults = 2 set, the running value goes 0, 2, 62, 1922, 59582,
     * 1847042.
     */
    override fun hashCode(): Int {
        var result = endTime?.hashCode() ?: 0
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (taskStatus?.hashCode() ?: 0)
        result = 31 * result + (taskType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListAuditTasksRequest

        if (endTime != other.endTime) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (startTime != other.startTime) return false
        if (taskStatus != other.taskStatus) return false
        if (taskType != other.taskType) return false

        return true
    }

    /**
     * Leaves the original untouched: it seeds a new Builder with every current field, applies the
     * block, then builds a separate instance, so an empty block yields an equal copy.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ListAuditTasksRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var endTime: Instant? = null

        public var maxResults: Int? = null

        public var nextToken: String? = null

        public var startTime: Instant? = null

        public var taskStatus: AuditTaskStatus? = null

        public var taskType: AuditTaskType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListAuditTasksRequest) : this() {
            this.endTime = x.endTime
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.startTime = x.startTime
            this.taskStatus = x.taskStatus
            this.taskType = x.taskType
        }

        @PublishedApi
        internal fun build(): ListAuditTasksRequest = ListAuditTasksRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
