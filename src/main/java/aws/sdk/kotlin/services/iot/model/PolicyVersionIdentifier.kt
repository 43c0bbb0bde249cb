/*
 * Identifies a policy version by two optional strings: a name and a version id. Both are read from
 * a Builder at construction. invoke builds from an empty Builder, and copy builds from one seeded
 * with the current pair. equals, hashCode and toString all use both strings.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PolicyVersionIdentifier private constructor(builder: Builder) {
    public val policyName: String? = builder.policyName
    public val policyVersionId: String? = builder.policyVersionId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PolicyVersionIdentifier = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PolicyVersionIdentifier(")
        append("policyName=$policyName,")
        append("policyVersionId=$policyVersionId")
        append(")")
    }

    override fun hashCode(): Int {
        // Example: policyName "a" (hash 97) and policyVersionId "b" (hash 98) give 31 * 97 + 98 =
        // 3105. With both null, the result is 0.
        var result = policyName?.hashCode() ?: 0
        result = 31 * result + (policyVersionId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PolicyVersionIdentifier

        // Both fields must match. An identifier with a null policyVersionId never equals one that
        // has a version id.
        if (policyName != other.policyName) return false
        if (policyVersionId != other.policyVersionId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): PolicyVersionIdentifier = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var policyName: String? = null

        public var policyVersionId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PolicyVersionIdentifier) : this() {
            this.policyName = x.policyName
            this.policyVersionId = x.policyVersionId
        }

        @PublishedApi
        internal fun build(): PolicyVersionIdentifier = PolicyVersionIdentifier(this)

        internal fun correctErrors(): Builder = this
    }
}
