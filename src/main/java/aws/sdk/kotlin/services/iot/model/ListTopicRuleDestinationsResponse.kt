/*
 * Wraps a single nullable list of topic rule destination summaries in an immutable value made by a
 * Builder. There is no paging token field, so equality, hashing and text form depend on that list
 * alone.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListTopicRuleDestinationsResponse private constructor(builder: Builder) {
    public val destinationSummaries: List<TopicRuleDestinationSummary>? = builder.destinationSummaries

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListTopicRuleDestinationsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListTopicRuleDestinationsResponse(")
        append("destinationSummaries=$destinationSummaries")
        append(")")
    }

    override fun hashCode(): Int {
        // With only one field, the hash is just the list's hash, or 0 when the list is null. No
        // factor-31 step applies.
        var result = destinationSummaries?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListTopicRuleDestinationsResponse

        if (destinationSummaries != other.destinationSummaries) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListTopicRuleDestinationsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var destinationSummaries: List<TopicRuleDestinationSummary>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListTopicRuleDestinationsResponse) : this() {
            // Copies only the reference, so an instance built from this Builder shares the source
            // list.
            this.destinationSummaries = x.destinationSummaries
        }

        @PublishedApi
        internal fun build(): ListTopicRuleDestinationsResponse = ListTopicRuleDestinationsResponse(this)

        // There is nothing to correct, so the same Builder is returned.
        internal fun correctErrors(): Builder = this
    }
}
