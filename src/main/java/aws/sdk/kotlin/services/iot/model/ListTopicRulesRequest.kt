/*
 * Holds the optional inputs for listing topic rules: a page size, a continuation token, a
 * disabled-state filter and a topic. A Builder is filled inside a lambda, and build() copies its
 * four fields into a new immutable instance. This starts either from scratch through invoke or
 * from an existing request through copy. No field is required.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListTopicRulesRequest private constructor(builder: Builder) {
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    /**
     * Null is kept distinct from false, so a request with null and one with false compare unequal
     * and hash differently.
     */
    public val ruleDisabled: Boolean? = builder.ruleDisabled
    public val topic: String? = builder.topic

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListTopicRulesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListTopicRulesRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("ruleDisabled=$ruleDisabled,")
        append("topic=$topic")
        append(")")
    }

    override fun hashCode(): Int {
        var result = maxResults?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        // As an example on the JVM, take a request where only ruleDisabled is set, to true. The
        // steps give 0, then 0, then 0*31 + 1231 = 1231, then 31*1231 = 38161.
        result = 31 * result + (ruleDisabled?.hashCode() ?: 0)
        result = 31 * result + (topic?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListTopicRulesRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (ruleDisabled != other.ruleDisabled) return false
        if (topic != other.topic) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListTopicRulesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxResults: Int? = null

        public var nextToken: String? = null

        public var ruleDisabled: Boolean? = null

        public var topic: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListTopicRulesRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.ruleDisabled = x.ruleDisabled
            this.topic = x.topic
        }

        @PublishedApi
        internal fun build(): ListTopicRulesRequest = ListTopicRulesRequest(this)

        // Returns the Builder as it is, because none of the four fields must be non-null.
        internal fun correctErrors(): Builder = this
    }
}
