/*
 * Holds an immutable response with an optional list of effective policies, set only through the
 * nested Builder. Callers get instances from the companion invoke or from copy. invoke runs a DSL
 * block on an empty Builder, while copy runs it on a Builder pre-filled from an existing response.
 * Both then call build, which reads the builder's field once into the read-only property.
 * Equality, hashing and the text form all depend on that list alone.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetEffectivePoliciesResponse private constructor(builder: Builder) {
    /**
     * The effective policies.
     */
    val effectivePolicies: List<EffectivePolicy>? = builder.effectivePolicies
    override fun toString(): String = buildString {
        append("GetEffectivePoliciesResponse(")
        append("effectivePolicies=$effectivePolicies")
        append(")")
    }

    override fun hashCode(): Int {
        // A null list hashes to 0. Otherwise the result is the list's own hash code, so lists with
        // equal elements hash alike.
        var result = effectivePolicies?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetEffectivePoliciesResponse

        if (effectivePolicies != other.effectivePolicies) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): GetEffectivePoliciesResponse = Builder(this).apply(block).build()
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): GetEffectivePoliciesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * The effective policies.
         */
        var effectivePolicies: List<EffectivePolicy>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetEffectivePoliciesResponse) : this() {
            this.effectivePolicies = x.effectivePolicies
        }

        @PublishedApi
        internal fun build(): GetEffectivePoliciesResponse = GetEffectivePoliciesResponse(this)

        /**
         * Returns the same builder with no changes, so calling it before build does not change
         * what build produces.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
