/*
 * Response with no fields, created through the companion invoke, which configures a fresh Builder
 * with the caller's block and then builds it; equality and hashing depend only on the runtime
 * class.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateTopicRuleDestinationResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateTopicRuleDestinationResponse = Builder().apply(block).build()
    }

    /**
     * The output is only the class name followed by empty parentheses, for example
     * UpdateTopicRuleDestinationResponse().
     */
    override fun toString(): String = buildString {
        append("UpdateTopicRuleDestinationResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean = this === other || (other != null && javaClass == other.javaClass)

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateTopicRuleDestinationResponse) : this()

        @PublishedApi
        internal fun build(): UpdateTopicRuleDestinationResponse = UpdateTopicRuleDestinationResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
