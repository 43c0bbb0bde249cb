/*
 * Describes a topic rule: its SQL text and version string, its actions plus an error action, and
 * its name, description, creation time and disabled flag, all optional. A Builder collects the
 * values, and invoke or copy run a block over it before the private constructor reads them.
 * Equality, hashing and toString span all eight fields. The action list and the error action
 * compare through Action's own equals.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class TopicRule private constructor(builder: Builder) {
    public val actions: List<Action>? = builder.actions
    public val awsIotSqlVersion: String? = builder.awsIotSqlVersion
    public val createdAt: Instant? = builder.createdAt
    public val description: String? = builder.description
    public val errorAction: Action? = builder.errorAction
    public val ruleDisabled: Boolean? = builder.ruleDisabled
    public val ruleName: String? = builder.ruleName
    public val sql: String? = builder.sql

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TopicRule = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TopicRule(")
        append("actions=$actions,")
        append("awsIotSqlVersion=$awsIotSqlVersion,")
        append("createdAt=$createdAt,")
        append("description=$description,")
        append("errorAction=$errorAction,")
        append("ruleDisabled=$ruleDisabled,")
        append("ruleName=$ruleName,")
        append("sql=$sql")
        append(")")
    }

    /**
     * Chains eight field hashes with multiplier 31 and 0 for null. For example, if only
     * ruleDisabled = false is set, it contributes 1237, and the two null steps after it give 1237
     * * 961 = 1188757.
     */
    override fun hashCode(): Int {
        var result = actions?.hashCode() ?: 0
        result = 31 * result + (awsIotSqlVersion?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (errorAction?.hashCode() ?: 0)
        result = 31 * result + (ruleDisabled?.hashCode() ?: 0)
        result = 31 * result + (ruleName?.hashCode() ?: 0)
        result = 31 * result + (sql?.hashCode() ?: 0)
        return result
    }

    /**
     * Actions compare as an ordered list, so the same actions in a different order make two rules
     * unequal. createdAt compares with Instant's equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TopicRule

        if (actions != other.actions) return false
        if (awsIotSqlVersion != other.awsIotSqlVersion) return false
        if (createdAt != other.createdAt) return false
        if (description != other.description) return false
        if (errorAction != other.errorAction) return false
        if (ruleDisabled != other.ruleDisabled) return false
        if (ruleName != other.ruleName) return false
        if (sql != other.sql) return false

        return true
    }

    /**
     * The block sees this rule's values first, so for example copy { ruleDisabled = true } changes
     * only that flag.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): TopicRule = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var actions: List<Action>? = null

        public var awsIotSqlVersion: String? = null

        public var createdAt: Instant? = null

        public var description: String? = null

        public var errorAction: Action? = null

        public var ruleDisabled: Boolean? = null

        public var ruleName: String? = null

        public var sql: String? = null

        @PublishedApi
        internal constructor()

        // Shares the source's actions list and Action objects rather than rebuilding them.
        @PublishedApi
        internal constructor(x: TopicRule) : this() {
            this.actions = x.actions
            this.awsIotSqlVersion = x.awsIotSqlVersion
            this.createdAt = x.createdAt
            this.description = x.description
            this.errorAction = x.errorAction
            this.ruleDisabled = x.ruleDisabled
            this.ruleName = x.ruleName
            this.sql = x.sql
        }

        @PublishedApi
        internal fun build(): TopicRule = TopicRule(this)

        // Returns this unchanged, since every field here is optional.
        internal fun correctErrors(): Builder = this
    }
}
