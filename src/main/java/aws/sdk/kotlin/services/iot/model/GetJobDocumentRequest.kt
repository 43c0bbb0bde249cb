package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input for the GetJobDocument operation.
 */
class GetJobDocumentRequest private constructor(builder: Builder) {
    /**
     * Will be <b>true</b> if the job document resides on the job, without having been substituted
     * using placeholders; otherwise, it is <b>false</b>.
     */
    val beforeSubstitution: Boolean? = builder.beforeSubstitution
    /**
     * The unique identifier you assigned to this job when it was created.
     */
    val jobId: String? = builder.jobId
    override fun toString(): String = buildString {
        append("GetJobDocumentRequest(")
        append("beforeSubstitution=$beforeSubstitution,")
        append("jobId=$jobId")
        append(")")
    }

    override fun hashCode(): Int {
        // A null flag hashes as 0 before jobId is folded in with 31. With both fields null the
        // hash is 0.
        var result = beforeSubstitution?.hashCode() ?: 0
        result = 31 * result + (jobId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetJobDocumentRequest

        // Nullable comparison means an unset flag (null) is not equal to an explicit false, even
        // though both might read as "not substituted".
        if (beforeSubstitution != other.beforeSubstitution) return false
        if (jobId != other.jobId) return false

        return true
    }

    /**
     * Fields the block does not assign keep this request's values, so copy { jobId = "x" } keeps
     * beforeSubstitution.
     */
    inline fun copy(block: Builder.() -> Unit = {}): GetJobDocumentRequest = Builder(this).apply(block).build()
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): GetJobDocumentRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * Will be <b>true</b> if the job document resides on the job, without having been substituted
         * using placeholders; otherwise, it is <b>false</b>.
         */
        var beforeSubstitution: Boolean? = null
        /**
         * The unique identifier you assigned to this job when it was created.
         */
        var jobId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetJobDocumentRequest) : this() {
            this.beforeSubstitution = x.beforeSubstitution
            this.jobId = x.jobId
        }

        @PublishedApi
        internal fun build(): GetJobDocumentRequest = GetJobDocumentRequest(this)

        /**
         * Leaves every field as set, so build can still produce a request whose jobId or flag is
         * null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
