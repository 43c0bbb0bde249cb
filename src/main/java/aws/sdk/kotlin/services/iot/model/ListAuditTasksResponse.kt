/*
 * Holds a list of AuditTaskMetadata entries plus a nextToken string as an immutable value. It is
 * filled through the nested Builder, either from scratch via the companion invoke or from an
 * existing instance via copy. Both fields are nullable and default to null.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListAuditTasksResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val tasks: List<AuditTaskMetadata>? = builder.tasks

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListAuditTasksResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListAuditTasksResponse(")
        append("nextToken=$nextToken,")
        append("tasks=$tasks")
        append(")")
    }

    override fun hashCode(): Int {
        // Starts from nextToken's hash, then takes 31 times that plus the list's hash; with both
        // fields null the result is 0.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (tasks?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListAuditTasksResponse

        if (nextToken != other.nextToken) return false
        if (tasks != other.tasks) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListAuditTasksResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null

        public var tasks: List<AuditTaskMetadata>? = null

        @PublishedApi
        internal constructor()

        // Assigns both references as they are, so a copy shares the same tasks list object with
        // its source.
        @PublishedApi
        internal constructor(x: ListAuditTasksResponse) : this() {
            this.nextToken = x.nextToken
            this.tasks = x.tasks
        }

        @PublishedApi
        internal fun build(): ListAuditTasksResponse = ListAuditTasksResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
