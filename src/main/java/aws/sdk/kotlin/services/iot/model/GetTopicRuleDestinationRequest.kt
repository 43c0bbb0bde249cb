/*
 * Carries a single optional arn string in an immutable request object. The object is created
 * through a builder that a block configures before build moves its value into the instance. Copy
 * fills a new builder with the current arn, so the block can override it while this instance stays
 * unchanged.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetTopicRuleDestinationRequest private constructor(builder: Builder) {
    public val arn: String? = builder.arn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetTopicRuleDestinationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetTopicRuleDestinationRequest(")
        append("arn=$arn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rejects null and any other type before the cast below, so the
        // cast cannot fail.
        if (javaClass != other?.javaClass) return false

        other as GetTopicRuleDestinationRequest

        if (arn != other.arn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetTopicRuleDestinationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetTopicRuleDestinationRequest) : this() {
            this.arn = x.arn
        }

        @PublishedApi
        internal fun build(): GetTopicRuleDestinationRequest = GetTopicRuleDestinationRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
