/*
 * Holds one page of topic rule list items and a continuation token as an immutable value made from
 * a Builder. Neither field is checked at build time. A response with both fields null is therefore
 * valid and equals any other such response.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListTopicRulesResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val rules: List<TopicRuleListItem>? = builder.rules

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListTopicRulesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListTopicRulesResponse(")
        append("nextToken=$nextToken,")
        append("rules=$rules")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        // For example, nextToken null and rules set to an empty list give 31*0 + 1 = 1, since an
        // empty List hashes to 1.
        result = 31 * result + (rules?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListTopicRulesResponse

        if (nextToken != other.nextToken) return false
        if (rules != other.rules) return false

        return true
    }

    /**
     * Fields the block does not touch keep the source's values, including the same rules list
     * instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ListTopicRulesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null

        public var rules: List<TopicRuleListItem>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListTopicRulesResponse) : this() {
            this.nextToken = x.nextToken
            this.rules = x.rules
        }

        @PublishedApi
        internal fun build(): ListTopicRulesResponse = ListTopicRulesResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
