/*
 * Immutable request value carrying one optional task ID; callers set taskId in a Builder block,
 * and build passes that Builder to the private constructor, which reads the field once.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CancelAuditMitigationActionsTaskRequest private constructor(builder: Builder) {
    /**
     * This property is nullable, and nothing in this class rejects a request built without a
     * taskId.
     */
    public val taskId: String? = builder.taskId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CancelAuditMitigationActionsTaskRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CancelAuditMitigationActionsTaskRequest(")
        append("taskId=$taskId")
        append(")")
    }

    override fun hashCode(): Int {
        // A null taskId hashes to 0; otherwise the String hash is used directly.
        var result = taskId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CancelAuditMitigationActionsTaskRequest

        if (taskId != other.taskId) return false

        return true
    }

    /**
     * Lets a caller derive a request for another task, for example copy { taskId = "t2" }, without
     * changing this one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CancelAuditMitigationActionsTaskRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var taskId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CancelAuditMitigationActionsTaskRequest) : this() {
            this.taskId = x.taskId
        }

        @PublishedApi
        internal fun build(): CancelAuditMitigationActionsTaskRequest = CancelAuditMitigationActionsTaskRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
