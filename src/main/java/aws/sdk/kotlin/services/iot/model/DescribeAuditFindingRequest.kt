/*
 * Wraps the single optional finding identifier for a describe-finding request in an immutable
 * value. Instances are built only through the nested Builder, reached by the companion invoke or
 * by copy.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeAuditFindingRequest private constructor(builder: Builder) {
    public val findingId: String? = builder.findingId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeAuditFindingRequest =
            Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeAuditFindingRequest(")
        append("findingId=$findingId)")
    }

    override fun hashCode(): Int {
        // A null findingId hashes to 0, and equals treats two nulls as equal, so two unset
        // requests match.
        var result = findingId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeAuditFindingRequest

        if (findingId != other.findingId) return false

        return true
    }

    /**
     * Starts from this request's findingId, so the block only needs to set what changes.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DescribeAuditFindingRequest =
        Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var findingId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeAuditFindingRequest) : this() {
            this.findingId = x.findingId
        }

        @PublishedApi
        internal fun build(): DescribeAuditFindingRequest = DescribeAuditFindingRequest(this)

        // Returns the builder as is, so build uses exactly the caller's values.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
