/*
 * Packs the optional inputs for listing detect mitigation action tasks (a startTime and endTime
 * Instant, maxResults and nextToken) into an immutable request. The mutable Builder is filled
 * inside a lambda, and build hands it to the private constructor, which reads every field once.
 * copy seeds a new builder from an existing request before running its lambda. Nothing here
 * requires startTime to precede endTime or bounds maxResults.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class ListDetectMitigationActionsTasksRequest private constructor(builder: Builder) {
    public val endTime: Instant? = builder.endTime
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val startTime: Instant? = builder.startTime

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListDetectMitigationActionsTasksRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListDetectMitigationActionsTasksRequest(")
        append("endTime=$endTime,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("startTime=$startTime")
        append(")")
    }

    /**
     * Fields combine in the order endTime, maxResults, nextToken, startTime; with only maxResults
     * = 1 set, the running value is 0, 1, 31, 961.
     */
    override fun hashCode(): Int {
        var result = endTime?.hashCode() ?: 0
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListDetectMitigationActionsTasksRequest

        if (endTime != other.endTime) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (startTime != other.startTime) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListDetectMitigationActionsTasksRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // A null value here passes through build unchanged, so the request reports endTime as
        // null.
        public var endTime: Instant? = null

        public var maxResults: Int? = null

        public var nextToken: String? = null

        public var startTime: Instant? = null

        @PublishedApi
        internal constructor()

        // Reads each property of the source, so the copy starts from the same four values.
        @PublishedApi
        internal constructor(x: ListDetectMitigationActionsTasksRequest) : this() {
            this.endTime = x.endTime
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.startTime = x.startTime
        }

        @PublishedApi
        internal fun build(): ListDetectMitigationActionsTasksRequest = ListDetectMitigationActionsTasksRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
