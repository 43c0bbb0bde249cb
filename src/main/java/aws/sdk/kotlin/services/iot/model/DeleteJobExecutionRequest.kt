/*
 * Carries the optional inputs for deleting a single job execution as read-only properties, each
 * copied once from a Builder. invoke builds from an empty Builder, and copy builds from one seeded
 * with this request's values; the caller's block runs before build in both cases. toString,
 * hashCode and equals all walk the fields in the same declared order.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteJobExecutionRequest private constructor(builder: Builder) {
    public val executionNumber: Long? = builder.executionNumber
    public val force: Boolean? = builder.force
    public val jobId: String? = builder.jobId
    public val namespaceId: String? = builder.namespaceId
    public val thingName: String? = builder.thingName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteJobExecutionRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteJobExecutionRequest(")
        append("executionNumber=$executionNumber,")
        // Every field is printed, and an unset field appears as the text null.
        append("force=$force,")
        append("jobId=$jobId,")
        append("namespaceId=$namespaceId,")
        append("thingName=$thingName")
        append(")")
    }

    override fun hashCode(): Int {
        // Fields are folded in declaration order with a factor of 31, and nulls count as 0. For
        // example, executionNumber 1L, force true (hash 1231) and three nulls give 1 → 1262 →
        // 39122 → 1212782 → 37596242.
        var result = executionNumber?.hashCode() ?: 0
        result = 31 * result + (force?.hashCode() ?: 0)
        result = 31 * result + (jobId?.hashCode() ?: 0)
        result = 31 * result + (namespaceId?.hashCode() ?: 0)
        result = 31 * result + (thingName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeleteJobExecutionRequest

        if (executionNumber != other.executionNumber) return false
        if (force != other.force) return false
        if (jobId != other.jobId) return false
        if (namespaceId != other.namespaceId) return false
        if (thingName != other.thingName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DeleteJobExecutionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var executionNumber: Long? = null

        public var force: Boolean? = null

        public var jobId: String? = null

        public var namespaceId: String? = null

        public var thingName: String? = null

        @PublishedApi
        internal constructor()

        // This field-by-field copy is what copy relies on. A field added to the class must also be
        // added here, to the class body and to equals and hashCode, or copies will silently drop
        // it.
        @PublishedApi
        internal constructor(x: DeleteJobExecutionRequest) : this() {
            this.executionNumber = x.executionNumber
            this.force = x.force
            this.jobId = x.jobId
            this.namespaceId = x.namespaceId
            this.thingName = x.thingName
        }

        @PublishedApi
        internal fun build(): DeleteJobExecutionRequest = DeleteJobExecutionRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
