/*
 * Models a job deletion request with an optional force flag, job id and namespace id, each fixed
 * at construction from a Builder. Because the constructor is private, invoke and copy are the only
 * ways to obtain one. copy seeds the Builder from this request before applying the caller's block.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteJobRequest private constructor(builder: Builder) {
    public val force: Boolean? = builder.force
    public val jobId: String? = builder.jobId
    public val namespaceId: String? = builder.namespaceId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteJobRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteJobRequest(")
        append("force=$force,")
        append("jobId=$jobId,")
        append("namespaceId=$namespaceId")
        append(")")
    }

    override fun hashCode(): Int {
        // Boolean hashes are 1231 for true and 1237 for false, so force true with both ids null
        // gives 1231*31*31 = 1182991.
        var result = force?.hashCode() ?: 0
        result = 31 * result + (jobId?.hashCode() ?: 0)
        result = 31 * result + (namespaceId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeleteJobRequest

        if (force != other.force) return false
        if (jobId != other.jobId) return false
        if (namespaceId != other.namespaceId) return false

        return true
    }

    /**
     * The default empty block makes copy() return a new request equal to this one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DeleteJobRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var force: Boolean? = null

        public var jobId: String? = null

        public var namespaceId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteJobRequest) : this() {
            this.force = x.force
            this.jobId = x.jobId
            this.namespaceId = x.namespaceId
        }

        @PublishedApi
        internal fun build(): DeleteJobRequest = DeleteJobRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
