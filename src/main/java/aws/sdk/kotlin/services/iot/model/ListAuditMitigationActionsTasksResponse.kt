/*
 * Holds one optional list of AuditMitigationActionsTaskMetadata entries as an immutable value
 * built through a mutable Builder. Callers fill the builder in a lambda passed to the companion
 * invoke or to copy. build then hands the builder to the private constructor, which reads its
 * field once, so reassigning the builder's field afterwards does not change the built object.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListAuditMitigationActionsTasksResponse private constructor(builder: Builder) {
    public val tasks: List<AuditMitigationActionsTaskMetadata>? = builder.tasks

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListAuditMitigationActionsTasksResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListAuditMitigationActionsTasksResponse(")
        append("tasks=$tasks")
        append(")")
    }

    override fun hashCode(): Int {
        // A null list hashes to 0, so an instance with no tasks set hashes the same as any other
        // built from an empty builder.
        var result = tasks?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class; when other is null, other?.javaClass is null, so
        // this check also returns false.
        if (javaClass != other?.javaClass) return false

        other as ListAuditMitigationActionsTasksResponse

        if (tasks != other.tasks) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListAuditMitigationActionsTasksResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var tasks: List<AuditMitigationActionsTaskMetadata>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListAuditMitigationActionsTasksResponse) : this() {
            this.tasks = x.tasks
        }

        @PublishedApi
        internal fun build(): ListAuditMitigationActionsTasksResponse = ListAuditMitigationActionsTasksResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
