/*
 * Holds the optional name of the mitigation action to delete, frozen into a read-only property
 * when the Builder's build runs. Callers reach build only through invoke or copy, each of which
 * applies their block to a Builder first.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteMitigationActionRequest private constructor(builder: Builder) {
    public val actionName: String? = builder.actionName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteMitigationActionRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteMitigationActionRequest(")
        append("actionName=$actionName")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is just the name's hash, or 0 for null, so equal requests always hash alike.
        var result = actionName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeleteMitigationActionRequest

        if (actionName != other.actionName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DeleteMitigationActionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var actionName: String? = null

        @PublishedApi
        internal constructor()

        // Seeds a Builder with x's name, so copy changes only what its block sets.
        @PublishedApi
        internal constructor(x: DeleteMitigationActionRequest) : this() {
            this.actionName = x.actionName
        }

        @PublishedApi
        internal fun build(): DeleteMitigationActionRequest = DeleteMitigationActionRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
