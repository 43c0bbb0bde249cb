/*
 * Stands for a response without data, built through a DSL block on Builder; its string form, hash
 * and equality depend only on the class.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

class CreateTopicRuleResponse private constructor(builder: Builder) {

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }
    @SdkDsl
    class Builder {

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateTopicRuleResponse) : this() {
        }

        @PublishedApi
        internal fun build(): CreateTopicRuleResponse = CreateTopicRuleResponse(this)

        /**
         * Has an empty body, so calling it before build changes nothing and simply returns this
         * builder for chaining.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }

    override fun toString(): String = buildString {
        append("CreateTopicRuleResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean = this === other || (other != null && javaClass == other::class.java)
}
