/*
 * Holds the two optional inputs for deleting an audit suppression as an immutable object built
 * through a mutable DSL Builder. Callers create one with the companion invoke block, or derive a
 * modified one with copy, which seeds a Builder from an existing instance. In both cases build
 * snapshots the builder's fields into read-only properties, and equals and hashCode compare both
 * fields by value.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteAuditSuppressionRequest private constructor(builder: Builder) {
    public val checkName: String? = builder.checkName
    public val resourceIdentifier: ResourceIdentifier? = builder.resourceIdentifier

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteAuditSuppressionRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteAuditSuppressionRequest(")
        append("checkName=$checkName,")
        append("resourceIdentifier=$resourceIdentifier")
        append(")")
    }

    override fun hashCode(): Int {
        var result = checkName?.hashCode() ?: 0
        // Null fields count as 0. For example, a null checkName and a resourceIdentifier hashing
        // to 7 give 31*0+7 = 7. Int overflow wraps silently.
        result = 31 * result + (resourceIdentifier?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeleteAuditSuppressionRequest

        if (checkName != other.checkName) return false
        if (resourceIdentifier != other.resourceIdentifier) return false

        return true
    }

    /**
     * The original is left untouched. The Builder takes the same resourceIdentifier reference
     * rather than a copy of it.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DeleteAuditSuppressionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var checkName: String? = null

        public var resourceIdentifier: ResourceIdentifier? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteAuditSuppressionRequest) : this() {
            this.checkName = x.checkName
            this.resourceIdentifier = x.resourceIdentifier
        }

        @PublishedApi
        internal fun build(): DeleteAuditSuppressionRequest = DeleteAuditSuppressionRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
