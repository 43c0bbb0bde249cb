/*
 * Gathers optional filters for listing command executions into one immutable request: a
 * commandArn, a targetArn, startedTimeFilter and completedTimeFilter values, a namespace, a status
 * and a sortOrder. Values are set on the mutable Builder inside a lambda. build then passes that
 * builder to the private constructor, which reads each of the seven fields once. copy uses the
 * same path after preloading the builder from an existing request, so only the fields the block
 * assigns differ. No field is required, and the code does not check that the fields agree with
 * each other.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListCommandExecutionsRequest private constructor(builder: Builder) {
    public val commandArn: String? = builder.commandArn
    public val completedTimeFilter: TimeFilter? = builder.completedTimeFilter
    public val namespace: CommandNamespace? = builder.namespace
    public val sortOrder: SortOrder? = builder.sortOrder
    public val startedTimeFilter: TimeFilter? = builder.startedTimeFilter
    public val status: CommandExecutionStatus? = builder.status
    public val targetArn: String? = builder.targetArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListCommandExecutionsRequest = Builder().apply(block).build()
    }

    /**
     * Lists all seven fields in declaration order, each as name=value, with null shown as null.
     */
    override fun toString(): String = buildString {
        append("ListCommandExecutionsRequest(")
        append("commandArn=$commandArn,")
        append("completedTimeFilter=$completedTimeFilter,")
        append("namespace=$namespace,")
        append("sortOrder=$sortOrder,")
        append("startedTimeFilter=$startedTimeFilter,")
        append("status=$status,")
        append("targetArn=$targetArn")
        append(")")
    }

    /**
     * Folds seven fields in declaration order; each step multiplies by 31 in Int arithmetic, which
     * wraps around on overflow instead of failing.
     */
    override fun hashCode(): Int {
        var result = commandArn?.hashCode() ?: 0
        result = 31 * result + (completedTimeFilter?.hashCode() ?: 0)
        result = 31 * result + (namespace?.hashCode() ?: 0)
        result = 31 * result + (sortOrder?.hashCode() ?: 0)
        result = 31 * result + (startedTimeFilter?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (targetArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required before the cast below, so that cast cannot fail.
        if (javaClass != other?.javaClass) return false

        other as ListCommandExecutionsRequest

        if (commandArn != other.commandArn) return false
        if (completedTimeFilter != other.completedTimeFilter) return false
        if (namespace != other.namespace) return false
        if (sortOrder != other.sortOrder) return false
        if (startedTimeFilter != other.startedTimeFilter) return false
        if (status != other.status) return false
        if (targetArn != other.targetArn) return false

        return true
    }

    /**
     * The block sees the current values, so it can change one filter, for example status, while
     * keeping commandArn and the rest.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ListCommandExecutionsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var commandArn: String? = null

        public var completedTimeFilter: TimeFilter? = null

        public var namespace: CommandNamespace? = null

        public var sortOrder: SortOrder? = null

        public var startedTimeFilter: TimeFilter? = null

        public var status: CommandExecutionStatus? = null

        public var targetArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListCommandExecutionsRequest) : this() {
            this.commandArn = x.commandArn
            this.completedTimeFilter = x.completedTimeFilter
            this.namespace = x.namespace
            this.sortOrder = x.sortOrder
            this.startedTimeFilter = x.startedTimeFilter
            this.status = x.status
            this.targetArn = x.targetArn
        }

        @PublishedApi
        internal fun build(): ListCommandExecutionsRequest = ListCommandExecutionsRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
