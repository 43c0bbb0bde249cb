/*
 * Holds the policyName and principal inputs of a principal policy detach request as an immutable
 * value, built only through its nested Builder. The companion invoke runs a block on a blank
 * Builder, while copy seeds the Builder from this request so unset fields keep their old values.
 * toString lists both fields and prints null for unset ones.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DetachPrincipalPolicyRequest private constructor(builder: Builder) {
    public val policyName: String? = builder.policyName

    public val principal: String? = builder.principal

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit) : aws.sdk.kotlin.services.iot.model.DetachPrincipalPolicyRequest = Builder().apply(block).build()
    }

    override public fun toString(): String = buildString {
        append("DetachPrincipalPolicyRequest(")
        append("policyName=$policyName,")
        append("principal=$principal")
        append(")")
    }

    override public fun hashCode(): Int {
        var result = policyName?.hashCode() ?: 0
        result = 31 * result + (principal?.hashCode() ?: 0)
        return result
    }

    override public fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as aws.sdk.kotlin.services.iot.model.DetachPrincipalPolicyRequest

        if (policyName != other.policyName) return false
        // Fields are compared with ==, so two requests with both fields null are equal.
        if (principal != other.principal) return false

        return true
    }

    /**
     * Inline and public, so the Builder's constructors and build are marked PublishedApi: the
     * inlined body must reach them from the caller's code.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.iot.model.DetachPrincipalPolicyRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var policyName: String? = null

        public var principal: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.iot.model.DetachPrincipalPolicyRequest) : this() {
            this.policyName = x.policyName
            this.principal = x.principal
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.iot.model.DetachPrincipalPolicyRequest = aws.sdk.kotlin.services.iot.model.DetachPrincipalPolicyRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }

    }
}
