/*
 * Carries the two optional string inputs, policyName and target, for a detach-policy request as an
 * immutable value. Instances come only from the Builder: the companion invoke fills a new one, and
 * copy starts from an existing request's fields before applying overrides. Equality and hashing
 * both compare the two fields in the same order.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DetachPolicyRequest private constructor(builder: Builder) {
    public val policyName: String? = builder.policyName

    public val target: String? = builder.target

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit) : aws.sdk.kotlin.services.iot.model.DetachPolicyRequest = Builder().apply(block).build()
    }

    override public fun toString(): String = buildString {
        append("DetachPolicyRequest(")
        append("policyName=$policyName,")
        append("target=$target")
        append(")")
    }

    override public fun hashCode(): Int {
        var result = policyName?.hashCode() ?: 0
        // Folds in target after policyName; for example, a null policyName and a target hashing to
        // 7 give 31 * 0 + 7 = 7.
        result = 31 * result + (target?.hashCode() ?: 0)
        return result
    }

    override public fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects any other class, including null, before the cast below.
        if (javaClass != other?.javaClass) return false

        other as aws.sdk.kotlin.services.iot.model.DetachPolicyRequest

        if (policyName != other.policyName) return false
        if (target != other.target) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.iot.model.DetachPolicyRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var policyName: String? = null

        public var target: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.iot.model.DetachPolicyRequest) : this() {
            this.policyName = x.policyName
            this.target = x.target
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.iot.model.DetachPolicyRequest = aws.sdk.kotlin.services.iot.model.DetachPolicyRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }

    }
}
