package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Built only through Builder. Both fields may be null, and build() adds no checks.
 */
public class ListAuditMitigationActionsExecutionsResponse private constructor(builder: Builder) {
    /**
     * A set of task execution results based on the input parameters.
     */
    public val actionsExecutions: List<AuditMitigationActionExecutionMetadata>? = builder.actionsExecutions

    /**
     * The token for the next set of results, or **null** if there are no additional results.
     */
    public val nextToken: String? = builder.nextToken

    override fun toString(): String = buildString {
        append("ListAuditMitigationActionsExecutionsResponse(")
        append("actionsExecutions=$actionsExecutions,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * Uses the same fields as equals. The list's hash follows its elements and their order, and a
     * null list hashes as 0.
     */
    override fun hashCode(): Int {
        var result = actionsExecutions?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListAuditMitigationActionsExecutionsResponse

        if (actionsExecutions != other.actionsExecutions) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListAuditMitigationActionsExecutionsResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListAuditMitigationActionsExecutionsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * A set of task execution results based on the input parameters.
         */
        public var actionsExecutions: List<AuditMitigationActionExecutionMetadata>? = null

        /**
         * The token for the next set of results, or **null** if there are no additional results.
         */
        public var nextToken: String? = null

        @PublishedApi
        internal constructor(x: ListAuditMitigationActionsExecutionsResponse) : this() {
            // Shares the same list reference with the source response, so a copy and its source
            // point at one list.
            this.actionsExecutions = x.actionsExecutions
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListAuditMitigationActionsExecutionsResponse = ListAuditMitigationActionsExecutionsResponse(this)

        /**
         * Returns the builder unchanged; nothing is corrected or checked.
         */
        internal fun correctErrors(): Builder = this
    }
}
