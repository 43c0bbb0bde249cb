/*
 * Carries the optional AuditFinding answer to a describe-finding call as an immutable value. The
 * Builder can take the finding directly, or through a nested DSL block that builds it via the
 * AuditFinding companion referenced at the bottom. build then freezes whatever the builder holds.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeAuditFindingResponse private constructor(builder: Builder) {
    public val finding: AuditFinding? = builder.finding

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeAuditFindingResponse
                = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeAuditFindingResponse(")
        append("finding=$finding)")
    }

    override fun hashCode(): Int {
        // Delegates to the finding's own hashCode, which gives 0 when it is null. Equality
        // likewise rests on AuditFinding's equals.
        var result = finding.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeAuditFindingResponse

        if (finding != other.finding) return false

        return true
    }

    /**
     * Builder(this) starts from the same finding reference, so an empty block keeps it.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DescribeAuditFindingResponse =
        Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var finding: AuditFinding? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeAuditFindingResponse) : this() {
            this.finding = x.finding
        }

        @PublishedApi
        internal fun build(): DescribeAuditFindingResponse = DescribeAuditFindingResponse(this)

        // Hands the block to the AuditFinding companion's invoke and stores the result, replacing
        // any finding set earlier.
        public fun finding(block: AuditFinding.Builder.() -> Unit) {
            this.finding = awsSdkKotlinServicesIotModelAuditFindingDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

// Reference to the AuditFinding builder entry point used by the nested DSL setter.
private val awsSdkKotlinServicesIotModelAuditFindingDslBuilderRef = AuditFinding.Companion
