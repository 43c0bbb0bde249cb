/*
 * Immutable record of a command execution, made up of ARNs, an id, a status and status reason, a
 * timeout in seconds, several Instant timestamps, a time-to-live Instant, and two string-keyed
 * maps of parameters and results. Every property is nullable and the Builder checks none of them,
 * so any subset may be absent. The maps are kept as the same references the Builder held.
 * toString, hashCode and equals cover all thirteen properties in declaration order, and copy
 * carries all of them into a new Builder before applying changes.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class GetCommandExecutionResponse private constructor(builder: Builder) {
    public val commandArn: String? = builder.commandArn
    public val completedAt: Instant? = builder.completedAt
    public val createdAt: Instant? = builder.createdAt
    public val executionId: String? = builder.executionId
    /**
     * A Long, so hashing uses Long's hash, which folds its high and low 32 bits together.
     */
    public val executionTimeoutSeconds: Long? = builder.executionTimeoutSeconds
    public val lastUpdatedAt: Instant? = builder.lastUpdatedAt
    public val parameters: Map<String, CommandParameterValue>? = builder.parameters
    /**
     * Shares the name result with the local accumulator in hashCode, which is why hashCode has to
     * refer to it as this.result.
     */
    public val result: Map<String, CommandExecutionResult>? = builder.result
    public val startedAt: Instant? = builder.startedAt
    public val status: CommandExecutionStatus? = builder.status
    public val statusReason: StatusReason? = builder.statusReason
    public val targetArn: String? = builder.targetArn
    public val timeToLive: Instant? = builder.timeToLive

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetCommandExecutionResponse = Builder().apply(block).build()
    }

    /**
     * The maps print through their own toString, so each parameter and result entry appears in the
     * output.
     */
    override fun toString(): String = buildString {
        append("GetCommandExecutionResponse(")
        append("commandArn=$commandArn,")
        append("completedAt=$completedAt,")
        append("createdAt=$createdAt,")
        append("executionId=$executionId,")
        append("executionTimeoutSeconds=$executionTimeoutSeconds,")
        append("lastUpdatedAt=$lastUpdatedAt,")
        append("parameters=$parameters,")
        append("result=$result,")
        append("startedAt=$startedAt,")
        append("status=$status,")
        append("statusReason=$statusReason,")
        append("targetArn=$targetArn,")
        append("timeToLive=$timeToLive")
        append(")")
    }

    /**
     * A thirteen-step fold with multiplier 31, nulls adding 0, in which overflow wraps silently.
     * Example: with only executionTimeoutSeconds = 60 the first four steps give 0, the fifth gives
     * 60, and that value is then multiplied by 31 eight more times.
     */
    override fun hashCode(): Int {
        var result = commandArn?.hashCode() ?: 0
        result = 31 * result + (completedAt?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (executionId?.hashCode() ?: 0)
        result = 31 * result + (executionTimeoutSeconds?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedAt?.hashCode() ?: 0)
        result = 31 * result + (parameters?.hashCode() ?: 0)
        // The local var result shadows the property here, so this.result is required; writing
        // result alone would fold the accumulator into itself and leave the map out.
        result = 31 * result + (this.result?.hashCode() ?: 0)
        result = 31 * result + (startedAt?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusReason?.hashCode() ?: 0)
        result = 31 * result + (targetArn?.hashCode() ?: 0)
        result = 31 * result + (timeToLive?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GetCommandExecutionResponse

        if (commandArn != other.commandArn) return false
        if (completedAt != other.completedAt) return false
        if (createdAt != other.createdAt) return false
        if (executionId != other.executionId) return false
        if (executionTimeoutSeconds != other.executionTimeoutSeconds) return false
        if (lastUpdatedAt != other.lastUpdatedAt) return false
        // Map equality compares entries regardless of insertion order, so maps with the same keys
        // and values are equal.
        if (parameters != other.parameters) return false
        // No local shadows the name in equals, so result here is the property, compared as a map.
        if (result != other.result) return false
        if (startedAt != other.startedAt) return false
        if (status != other.status) return false
        if (statusReason != other.statusReason) return false
        if (targetArn != other.targetArn) return false
        if (timeToLive != other.timeToLive) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetCommandExecutionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var commandArn: String? = null

        public var completedAt: Instant? = null

        public var createdAt: Instant? = null

        public var executionId: String? = null

        public var executionTimeoutSeconds: Long? = null

        public var lastUpdatedAt: Instant? = null

        public var parameters: Map<String, CommandParameterValue>? = null

        public var result: Map<String, CommandExecutionResult>? = null

        public var startedAt: Instant? = null

        public var status: CommandExecutionStatus? = null

        public var statusReason: StatusReason? = null

        public var targetArn: String? = null

        public var timeToLive: Instant? = null

        @PublishedApi
        internal constructor()

        // Copies all thirteen properties for copy; the two maps are passed by reference, so the
        // copy shares them with the original.
        @PublishedApi
        internal constructor(x: GetCommandExecutionResponse) : this() {
            this.commandArn = x.commandArn
            this.completedAt = x.completedAt
            this.createdAt = x.createdAt
            this.executionId = x.executionId
            this.executionTimeoutSeconds = x.executionTimeoutSeconds
            this.lastUpdatedAt = x.lastUpdatedAt
            this.parameters = x.parameters
            this.result = x.result
            this.startedAt = x.startedAt
            this.status = x.status
            this.statusReason = x.statusReason
            this.targetArn = x.targetArn
            this.timeToLive = x.timeToLive
        }

        @PublishedApi
        internal fun build(): GetCommandExecutionResponse = GetCommandExecutionResponse(this)

        // Returns the builder as it is; no property has a default to fill in.
        internal fun correctErrors(): Builder = this
    }
}
