/*
 * Immutable request carrying one optional taskId, assembled through a Builder block in the
 * companion invoke and rebuilt with changes through copy.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CancelAuditTaskRequest private constructor(builder: Builder) {
    public val taskId: String? = builder.taskId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CancelAuditTaskRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CancelAuditTaskRequest(")
        // Shows the taskId even when it is null, as taskId=null.
        append("taskId=$taskId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = taskId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Returns false for null or any other type before the cast below could throw.
        if (javaClass != other?.javaClass) return false

        other as CancelAuditTaskRequest

        if (taskId != other.taskId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CancelAuditTaskRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var taskId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CancelAuditTaskRequest) : this() {
            // Copies the one field, so copy with an empty block yields an equal request.
            this.taskId = x.taskId
        }

        @PublishedApi
        internal fun build(): CancelAuditTaskRequest = CancelAuditTaskRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
