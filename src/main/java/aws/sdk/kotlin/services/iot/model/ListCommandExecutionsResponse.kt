/*
 * Holds one optional list of CommandExecutionSummary entries as an immutable result, built only
 * through the nested Builder via the companion invoke or copy.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListCommandExecutionsResponse private constructor(builder: Builder) {
    public val commandExecutions: List<CommandExecutionSummary>? = builder.commandExecutions

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListCommandExecutionsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListCommandExecutionsResponse(")
        append("commandExecutions=$commandExecutions")
        append(")")
    }

    override fun hashCode(): Int {
        // A null list hashes to 0; otherwise the result is the list's own hash, which depends on
        // element order.
        var result = commandExecutions?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListCommandExecutionsResponse

        // Two responses match when both lists are null, or when both are equal element by element.
        if (commandExecutions != other.commandExecutions) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListCommandExecutionsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Stays null unless the block sets it.
        public var commandExecutions: List<CommandExecutionSummary>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListCommandExecutionsResponse) : this() {
            this.commandExecutions = x.commandExecutions
        }

        // Each call creates a new instance from the builder's current list reference.
        @PublishedApi
        internal fun build(): ListCommandExecutionsResponse = ListCommandExecutionsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
