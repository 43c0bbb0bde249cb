/*
 * Pairs a list of CommandSummary entries with a nextToken string in an immutable result object. It
 * is created from a mutable Builder through the companion invoke, or derived from another instance
 * through copy.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListCommandsResponse private constructor(builder: Builder) {
    public val commands: List<CommandSummary>? = builder.commands
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListCommandsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListCommandsResponse(")
        append("commands=$commands,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // Example: with both fields null the result is 0; with commands set and nextToken null it
        // is 31 times the list's hash.
        var result = commands?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListCommandsResponse

        if (commands != other.commands) return false
        // Checked after commands, so a commands mismatch returns false without reading nextToken.
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListCommandsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var commands: List<CommandSummary>? = null

        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        // Preloads both fields, so copy's block only needs to assign what should change.
        @PublishedApi
        internal constructor(x: ListCommandsResponse) : this() {
            this.commands = x.commands
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListCommandsResponse = ListCommandsResponse(this)

        // Returns this builder unchanged.
        internal fun correctErrors(): Builder = this
    }
}
