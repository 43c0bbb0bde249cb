package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information that implicitly denies authorization. When policy doesn't explicitly deny or allow an
 * action on a resource it is considered an implicit deny.
 */
public class ImplicitDeny private constructor(
    builder: Builder
) {
    /**
     * Policies that don't contain a matching allow or deny statement for the specified action on the
     * specified resource.
     */
    public val policies: List<Policy>? = builder.policies

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ImplicitDeny = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ImplicitDeny(")
        append("policies=$policies")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The list hash depends on element order and on each Policy's own hashCode; a null list
        // hashes to 0.
        var result = policies?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ImplicitDeny

        // List equality compares elements in order, so the same policies in a different order are
        // not equal.
        if (policies != other.policies) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ImplicitDeny = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Policies that don't contain a matching allow or deny statement for the specified action on the
         * specified resource.
         */
        public var policies: List<Policy>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ImplicitDeny) : this() {
            // Assigns the same list reference, so the copy and the source share one list object.
            this.policies = x.policies
        }

        @PublishedApi
        internal fun build(): ImplicitDeny = ImplicitDeny(this)

        internal fun correctErrors(): Builder = this
    }
}
