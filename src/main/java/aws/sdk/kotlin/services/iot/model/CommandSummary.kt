/*
 * Carries a read-only summary of a command: identifiers, a display name, two timestamps and two
 * flags, all optional. Values flow one way, from a mutable Builder filled by the caller's block
 * into immutable fields at construction. copy runs the same path after first loading a Builder
 * from an existing summary.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class CommandSummary private constructor(builder: Builder) {
    public val commandArn: String? = builder.commandArn
    public val commandId: String? = builder.commandId
    public val createdAt: Instant? = builder.createdAt
    /**
     * This is a nullable Boolean, so an unset flag (null) is distinct from false in both equals
     * and hashCode.
     */
    public val deprecated: Boolean? = builder.deprecated
    public val displayName: String? = builder.displayName
    public val lastUpdatedAt: Instant? = builder.lastUpdatedAt
    public val pendingDeletion: Boolean? = builder.pendingDeletion

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CommandSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CommandSummary(")
        append("commandArn=$commandArn,")
        append("commandId=$commandId,")
        append("createdAt=$createdAt,")
        append("deprecated=$deprecated,")
        append("displayName=$displayName,")
        append("lastUpdatedAt=$lastUpdatedAt,")
        append("pendingDeletion=$pendingDeletion")
        append(")")
    }

    /**
     * Folds the fields in declaration order with factor 31 in Int arithmetic, which wraps on
     * overflow. With only commandId = "a" set, 97 is multiplied by 31 five more times to reach
     * 2777027647, which wraps to -1517939649.
     */
    override fun hashCode(): Int {
        var result = commandArn?.hashCode() ?: 0
        result = 31 * result + (commandId?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (deprecated?.hashCode() ?: 0)
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedAt?.hashCode() ?: 0)
        result = 31 * result + (pendingDeletion?.hashCode() ?: 0)
        return result
    }

    /**
     * Checks every field that hashCode uses, which keeps equal summaries hashing alike. A field
     * added to one of the two methods must be added to the other.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CommandSummary

        if (commandArn != other.commandArn) return false
        if (commandId != other.commandId) return false
        if (createdAt != other.createdAt) return false
        if (deprecated != other.deprecated) return false
        if (displayName != other.displayName) return false
        if (lastUpdatedAt != other.lastUpdatedAt) return false
        if (pendingDeletion != other.pendingDeletion) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CommandSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var commandArn: String? = null

        public var commandId: String? = null

        public var createdAt: Instant? = null

        public var deprecated: Boolean? = null

        public var displayName: String? = null

        public var lastUpdatedAt: Instant? = null

        public var pendingDeletion: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CommandSummary) : this() {
            // Copies each field reference so copy starts from the current values. A field left out
            // here would silently reset to null in every copy.
            this.commandArn = x.commandArn
            this.commandId = x.commandId
            this.createdAt = x.createdAt
            this.deprecated = x.deprecated
            this.displayName = x.displayName
            this.lastUpdatedAt = x.lastUpdatedAt
            this.pendingDeletion = x.pendingDeletion
        }

        @PublishedApi
        internal fun build(): CommandSummary = CommandSummary(this)

        internal fun correctErrors(): Builder = this
    }
}
