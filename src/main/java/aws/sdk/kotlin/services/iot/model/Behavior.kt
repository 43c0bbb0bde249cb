/*
 * Wraps one optional BehaviorCriteria in an immutable value: callers set criteria on a Builder
 * inside a block, build copies it into a read-only property, and equals and hashCode compare and
 * hash that one reference through its own equals and hashCode.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Behavior private constructor(builder: Builder) {
    public val criteria: BehaviorCriteria? = builder.criteria

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Behavior = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Behavior(")
        append("criteria=$criteria")
        append(")")
    }

    override fun hashCode(): Int {
        // A null criteria hashes to 0, so a Behavior with no criteria always has hash code 0.
        var result = criteria?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Behavior

        if (criteria != other.criteria) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): Behavior = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var criteria: BehaviorCriteria? = null

        @PublishedApi
        internal constructor()

        // Seeds the builder used by copy with the current criteria reference; the object is
        // shared, not cloned.
        @PublishedApi
        internal constructor(x: Behavior) : this() {
            this.criteria = x.criteria
        }

        @PublishedApi
        internal fun build(): Behavior = Behavior(this)

        internal fun correctErrors(): Builder = this
    }
}
