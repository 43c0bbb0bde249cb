/*
 * Holds an optional list of DetectMitigationActionsTaskSummary entries as an immutable result. It
 * is constructed only through the nested Builder, by the companion invoke or by copy.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListDetectMitigationActionsTasksResponse private constructor(builder: Builder) {
    public val tasks: List<DetectMitigationActionsTaskSummary>? = builder.tasks

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListDetectMitigationActionsTasksResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListDetectMitigationActionsTasksResponse(")
        append("tasks=$tasks")
        append(")")
    }

    override fun hashCode(): Int {
        // A null list hashes to 0 while an empty list hashes to 1, and equals also treats null and
        // empty as different.
        var result = tasks?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListDetectMitigationActionsTasksResponse

        if (tasks != other.tasks) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListDetectMitigationActionsTasksResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var tasks: List<DetectMitigationActionsTaskSummary>? = null

        @PublishedApi
        internal constructor()

        // Copies the list reference, so the source and the copy share the same list object.
        @PublishedApi
        internal constructor(x: ListDetectMitigationActionsTasksResponse) : this() {
            this.tasks = x.tasks
        }

        // Captures the builder's list as it is at call time.
        @PublishedApi
        internal fun build(): ListDetectMitigationActionsTasksResponse = ListDetectMitigationActionsTasksResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
