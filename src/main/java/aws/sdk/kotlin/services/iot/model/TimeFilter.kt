/*
 * Holds optional after and before bounds as raw strings. No parsing happens here, and there is no
 * check that the two bounds are in order.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TimeFilter private constructor(builder: Builder) {
    public val after: String? = builder.after
    public val before: String? = builder.before

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TimeFilter = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TimeFilter(")
        append("after=$after,")
        append("before=$before")
        append(")")
    }

    /**
     * With only before set to a string hashing to h, the result is h. With only after set, the
     * result is 31 * h.
     */
    override fun hashCode(): Int {
        var result = after?.hashCode() ?: 0
        result = 31 * result + (before?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares both bounds as plain strings, so differently formatted texts for the same moment
     * are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TimeFilter

        if (after != other.after) return false
        if (before != other.before) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): TimeFilter = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var after: String? = null

        public var before: String? = null

        @PublishedApi
        internal constructor()

        // Copies both bounds so that copy can change one and keep the other.
        @PublishedApi
        internal constructor(x: TimeFilter) : this() {
            this.after = x.after
            this.before = x.before
        }

        @PublishedApi
        internal fun build(): TimeFilter = TimeFilter(this)

        internal fun correctErrors(): Builder = this
    }
}
