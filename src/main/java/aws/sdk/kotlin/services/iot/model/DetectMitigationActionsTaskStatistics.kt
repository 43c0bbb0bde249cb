package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DetectMitigationActionsTaskStatistics private constructor(builder: Builder) {
    public val actionsExecuted: Long? = builder.actionsExecuted
    public val actionsFailed: Long? = builder.actionsFailed
    public val actionsSkipped: Long? = builder.actionsSkipped

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DetectMitigationActionsTaskStatistics = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DetectMitigationActionsTaskStatistics(")
        append("actionsExecuted=$actionsExecuted,")
        append("actionsFailed=$actionsFailed,")
        append("actionsSkipped=$actionsSkipped")
        append(")")
    }

    override fun hashCode(): Int {
        var result = actionsExecuted?.hashCode() ?: 0
        result = 31 * result + (actionsFailed?.hashCode() ?: 0)
        result = 31 * result + (actionsSkipped?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DetectMitigationActionsTaskStatistics

        if (actionsExecuted != other.actionsExecuted) return false
        if (actionsFailed != other.actionsFailed) return false
        if (actionsSkipped != other.actionsSkipped) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DetectMitigationActionsTaskStatistics = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var actionsExecuted: Long? = null

        public var actionsFailed: Long? = null

        public var actionsSkipped: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DetectMitigationActionsTaskStatistics) : this() {
            this.actionsExecuted = x.actionsExecuted
            this.actionsFailed = x.actionsFailed
            this.actionsSkipped = x.actionsSkipped
        }

        @PublishedApi
        internal fun build(): DetectMitigationActionsTaskStatistics = DetectMitigationActionsTaskStatistics(this)

        internal fun correctErrors(): Builder = this
    }
}
