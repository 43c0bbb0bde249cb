/*
 * Wraps the optional task identifier for a describe-mitigation-actions-task request as an
 * immutable value. Construction is private, so instances come from Builder.build, reached through
 * the companion invoke for new requests or through copy for edited ones.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeAuditMitigationActionsTaskRequest private constructor(builder: Builder) {
    public val taskId: String? = builder.taskId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit):
                DescribeAuditMitigationActionsTaskRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeAuditMitigationActionsTaskRequest(")
        append("taskId=$taskId)")
    }

    override fun hashCode(): Int {
        // The result is 0 when taskId is null.
        var result = taskId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null or an object of any other class is never equal, so the cast below cannot fail.
        if (other == null || this::class != other::class) return false

        other as DescribeAuditMitigationActionsTaskRequest

        if (taskId != other.taskId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DescribeAuditMitigationActionsTaskRequest =
        Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var taskId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeAuditMitigationActionsTaskRequest) : this() {
            this.taskId = x.taskId
        }

        @PublishedApi
        internal fun build(): DescribeAuditMitigationActionsTaskRequest = DescribeAuditMitigationActionsTaskRequest(this)

        // Returns this builder unchanged, so build uses exactly the caller's values.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
