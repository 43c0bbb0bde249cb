/*
 * Describes a request with no parameters; invoke applies a block to a new Builder and builds it,
 * and equality, hashing and toString ignore everything but the class.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

class ClearDefaultAuthorizerRequest private constructor(builder: Builder) {

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }
    @SdkDsl
    class Builder {

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ClearDefaultAuthorizerRequest) : this() {
        }

        @PublishedApi
        internal fun build(): ClearDefaultAuthorizerRequest = ClearDefaultAuthorizerRequest(this)

        /**
         * Has an empty body, so it returns this builder unchanged and can be chained freely.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }

    override fun toString(): String = buildString {
        // The string is the class name followed by empty parentheses, as there are no members to
        // list.
        append("ClearDefaultAuthorizerRequest(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean = this === other || (other != null && javaClass == other::class.java)
}
