/*
 * Wraps one optional job template id in an immutable request created through a Builder, either
 * fresh via invoke or pre-filled via copy. Equality and hashing depend on that id alone.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteJobTemplateRequest private constructor(builder: Builder) {
    public val jobTemplateId: String? = builder.jobTemplateId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteJobTemplateRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteJobTemplateRequest(")
        append("jobTemplateId=$jobTemplateId")
        append(")")
    }

    override fun hashCode(): Int {
        // A null id hashes to 0, the same as any id whose string hash is 0, so matching hashes
        // alone do not mean the requests are equal.
        var result = jobTemplateId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null or another class fails here, before the cast.
        if (javaClass != other?.javaClass) return false

        other as DeleteJobTemplateRequest

        if (jobTemplateId != other.jobTemplateId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DeleteJobTemplateRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var jobTemplateId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteJobTemplateRequest) : this() {
            this.jobTemplateId = x.jobTemplateId
        }

        @PublishedApi
        internal fun build(): DeleteJobTemplateRequest = DeleteJobTemplateRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
