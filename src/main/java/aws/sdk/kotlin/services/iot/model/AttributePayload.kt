/*
 * Holds a string-to-string attribute map and a merge flag, built through its Builder via invoke or
 * copy. The map may be null, while merge always has a value and defaults to false.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AttributePayload private constructor(builder: Builder) {
    public val attributes: Map<String, String>? = builder.attributes
    public val merge: Boolean = builder.merge

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AttributePayload = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AttributePayload(")
        append("attributes=$attributes,")
        append("merge=$merge")
        append(")")
    }

    /**
     * Null attributes hash as 0; with merge true the result is 31*0 + 1231 = 1231, the JVM hash of
     * true.
     */
    override fun hashCode(): Int {
        var result = attributes?.hashCode() ?: 0
        result = 31 * result + merge.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AttributePayload

        if (attributes != other.attributes) return false
        if (merge != other.merge) return false

        return true
    }

    /**
     * copy passes on the same map reference; it does not duplicate the entries.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): AttributePayload = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var attributes: Map<String, String>? = null

        public var merge: Boolean = false

        @PublishedApi
        internal constructor()

        // Every field must be copied here, or copy would silently reset it to its default.
        @PublishedApi
        internal constructor(x: AttributePayload) : this() {
            this.attributes = x.attributes
            this.merge = x.merge
        }

        @PublishedApi
        internal fun build(): AttributePayload = AttributePayload(this)

        internal fun correctErrors(): Builder = this
    }
}
