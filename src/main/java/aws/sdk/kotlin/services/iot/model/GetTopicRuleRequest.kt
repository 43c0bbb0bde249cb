/*
 * Holds an optional ruleName string as an immutable request, built only through its builder. A
 * missing name stays null rather than failing, because the constructor reads the builder value
 * without a null check.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetTopicRuleRequest private constructor(builder: Builder) {
    public val ruleName: String? = builder.ruleName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetTopicRuleRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetTopicRuleRequest(")
        append("ruleName=$ruleName")
        append(")")
    }

    override fun hashCode(): Int {
        // Two requests with ruleName "abc" hash the same and compare equal, since both results
        // derive from the string's value. Two requests with null names both give 0 and also
        // compare equal.
        var result = ruleName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GetTopicRuleRequest

        if (ruleName != other.ruleName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetTopicRuleRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var ruleName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetTopicRuleRequest) : this() {
            this.ruleName = x.ruleName
        }

        @PublishedApi
        internal fun build(): GetTopicRuleRequest = GetTopicRuleRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
