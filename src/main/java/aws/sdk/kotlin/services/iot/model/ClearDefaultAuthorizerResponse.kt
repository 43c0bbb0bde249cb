/*
 * An empty response type: instances come only from Builder.build, reached through the companion's
 * invoke, and all of them compare equal because equality checks the runtime class alone.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

class ClearDefaultAuthorizerResponse private constructor(builder: Builder) {

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }
    @SdkDsl
    class Builder {

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ClearDefaultAuthorizerResponse) : this() {
        }

        @PublishedApi
        internal fun build(): ClearDefaultAuthorizerResponse = ClearDefaultAuthorizerResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    override fun toString(): String = buildString {
        append("ClearDefaultAuthorizerResponse(")
        // The closing parenthesis follows the opening one directly, so the output is
        // ClearDefaultAuthorizerResponse() with nothing in between.
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean = this === other || (other != null && javaClass == other::class.java)
}
