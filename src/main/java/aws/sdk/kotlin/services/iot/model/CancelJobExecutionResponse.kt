/*
 * Represents an empty result: Builder has nothing to collect, and build hands the builder to the
 * private constructor, which reads nothing from it.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

class CancelJobExecutionResponse private constructor(builder: Builder) {

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }
    @SdkDsl
    class Builder {

        @PublishedApi
        internal constructor()

        /**
         * Starts a builder from an existing instance; with no fields to copy, it behaves the same
         * as the empty constructor.
         */
        @PublishedApi
        internal constructor(x: CancelJobExecutionResponse) : this() {
        }

        @PublishedApi
        internal fun build(): CancelJobExecutionResponse = CancelJobExecutionResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    override fun toString(): String = buildString {
        append("CancelJobExecutionResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean = this === other || (other != null && javaClass == other::class.java)
}
