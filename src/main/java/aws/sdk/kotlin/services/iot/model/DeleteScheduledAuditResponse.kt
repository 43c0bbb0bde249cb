/*
 * Empty response model: a caller passes a block to the companion invoke, which configures a new
 * Builder and calls build, producing an instance equal to every other of this class.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

@OptIn(kotlin.ExperimentalStdlibApi::class)
public class DeleteScheduledAuditResponse private constructor(builder: Builder) { 

    override fun toString(): String = buildString {
        append("DeleteScheduledAuditResponse(")
        // Output is always DeleteScheduledAuditResponse() since there are no fields to print.
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteScheduledAuditResponse

        // Reached only when other is this class, and with no fields every such pair is equal.
        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal fun build(): DeleteScheduledAuditResponse = DeleteScheduledAuditResponse(this)

        @PublishedApi internal constructor()
        @PublishedApi internal constructor(x: DeleteScheduledAuditResponse) : this()

        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteScheduledAuditResponse = Builder().apply(block).build()
    }
}
