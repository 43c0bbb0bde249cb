/*
 * Summarizes one command execution: a command ARN, a target ARN, an execution id, three optional
 * Instant timestamps and a status. Every field is nullable and build checks none of them, so an
 * empty Builder yields a valid summary. status holds a CommandExecutionStatus, and that type's
 * fromValue always wraps its input as SdkUnknown, so two statuses compare by their wrapped
 * strings.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class CommandExecutionSummary private constructor(builder: Builder) {
    public val commandArn: String? = builder.commandArn
    public val completedAt: Instant? = builder.completedAt
    public val createdAt: Instant? = builder.createdAt
    public val executionId: String? = builder.executionId
    public val startedAt: Instant? = builder.startedAt
    public val status: CommandExecutionStatus? = builder.status
    public val targetArn: String? = builder.targetArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CommandExecutionSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CommandExecutionSummary(")
        append("commandArn=$commandArn,")
        append("completedAt=$completedAt,")
        append("createdAt=$createdAt,")
        append("executionId=$executionId,")
        append("startedAt=$startedAt,")
        append("status=$status,")
        append("targetArn=$targetArn")
        append(")")
    }

    /**
     * Folds the seven fields in declaration order by multiplying by 31 at each step. Each null
     * adds 0, so an all-null summary hashes to 0, and moving a line changes every hash.
     */
    override fun hashCode(): Int {
        var result = commandArn?.hashCode() ?: 0
        result = 31 * result + (completedAt?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (executionId?.hashCode() ?: 0)
        result = 31 * result + (startedAt?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (targetArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, then compares the fields one by one; Instant and
        // status values use their own equals.
        if (javaClass != other?.javaClass) return false

        other as CommandExecutionSummary

        if (commandArn != other.commandArn) return false
        if (completedAt != other.completedAt) return false
        if (createdAt != other.createdAt) return false
        if (executionId != other.executionId) return false
        if (startedAt != other.startedAt) return false
        if (status != other.status) return false
        if (targetArn != other.targetArn) return false

        return true
    }

    /**
     * Builds a new summary from a Builder holding all seven current values; fields the block does
     * not touch keep their value, including nulls.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CommandExecutionSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var commandArn: String? = null

        public var completedAt: Instant? = null

        public var createdAt: Instant? = null

        public var executionId: String? = null

        public var startedAt: Instant? = null

        public var status: CommandExecutionStatus? = null

        public var targetArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CommandExecutionSummary) : this() {
            this.commandArn = x.commandArn
            this.completedAt = x.completedAt
            this.createdAt = x.createdAt
            this.executionId = x.executionId
            this.startedAt = x.startedAt
            this.status = x.status
            this.targetArn = x.targetArn
        }

        @PublishedApi
        internal fun build(): CommandExecutionSummary = CommandExecutionSummary(this)

        // Fills in nothing, because no field here is required.
        internal fun correctErrors(): Builder = this
    }
}
