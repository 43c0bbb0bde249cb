/*
 * Carries one optional mitigationActionParams value, copied from a Builder at construction. invoke
 * builds from a DSL block, and copy starts a Builder from the current value. equals and hashCode
 * depend only on that field.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class MitigationAction private constructor(builder: Builder) {
    public val mitigationActionParams: MitigationActionParams? = builder.mitigationActionParams

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): MitigationAction = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("MitigationAction(")
        append("mitigationActionParams=$mitigationActionParams")
        append(")")
    }

    override fun hashCode(): Int {
        // A null mitigationActionParams hashes to 0. So two instances without it both hash to 0
        // and compare equal.
        var result = mitigationActionParams?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MitigationAction

        if (mitigationActionParams != other.mitigationActionParams) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): MitigationAction = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var mitigationActionParams: MitigationActionParams? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: MitigationAction) : this() {
            // Copies the reference, not the params object. The copy and the original share the
            // same MitigationActionParams instance until the block replaces it.
            this.mitigationActionParams = x.mitigationActionParams
        }

        @PublishedApi
        internal fun build(): MitigationAction = MitigationAction(this)

        internal fun correctErrors(): Builder = this
    }
}
