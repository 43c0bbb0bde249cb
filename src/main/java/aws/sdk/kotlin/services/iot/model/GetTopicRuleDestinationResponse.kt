/*
 * Wraps one optional TopicRuleDestination in an immutable response object. Its only entry points
 * are invoke, which builds from an empty builder, and copy, which builds from a builder prefilled
 * with this instance's field. Equality, hashing and the string form all depend on that one field,
 * delegating to its own equals, hashCode and toString.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetTopicRuleDestinationResponse private constructor(builder: Builder) {
    public val topicRuleDestination: TopicRuleDestination? = builder.topicRuleDestination

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetTopicRuleDestinationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetTopicRuleDestinationResponse(")
        append("topicRuleDestination=$topicRuleDestination")
        append(")")
    }

    override fun hashCode(): Int {
        var result = topicRuleDestination?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GetTopicRuleDestinationResponse

        if (topicRuleDestination != other.topicRuleDestination) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetTopicRuleDestinationResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var topicRuleDestination: TopicRuleDestination? = null

        @PublishedApi
        internal constructor()

        // Marked @PublishedApi because the public inline copy is inlined into callers and must
        // reach this internal constructor from there.
        @PublishedApi
        internal constructor(x: GetTopicRuleDestinationResponse) : this() {
            this.topicRuleDestination = x.topicRuleDestination
        }

        @PublishedApi
        internal fun build(): GetTopicRuleDestinationResponse = GetTopicRuleDestinationResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
