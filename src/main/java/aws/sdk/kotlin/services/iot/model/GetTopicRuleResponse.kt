/*
 * Pairs an optional TopicRule with an optional ruleArn string in an immutable response built
 * through its builder. Both fields feed equals, hashCode and toString in the same declared order.
 * Copy moves both fields into a fresh builder before the caller's block runs.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetTopicRuleResponse private constructor(builder: Builder) {
    public val rule: TopicRule? = builder.rule
    public val ruleArn: String? = builder.ruleArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetTopicRuleResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetTopicRuleResponse(")
        append("rule=$rule,")
        append("ruleArn=$ruleArn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = rule?.hashCode() ?: 0
        // Each earlier result is multiplied by 31 before the next field's hash is added, so field
        // order matters. With rule null and ruleArn "a", the hash is 31 * 0 + 97 = 97.
        result = 31 * result + (ruleArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GetTopicRuleResponse

        if (rule != other.rule) return false
        if (ruleArn != other.ruleArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetTopicRuleResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var rule: TopicRule? = null

        public var ruleArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetTopicRuleResponse) : this() {
            this.rule = x.rule
            this.ruleArn = x.ruleArn
        }

        @PublishedApi
        internal fun build(): GetTopicRuleResponse = GetTopicRuleResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
