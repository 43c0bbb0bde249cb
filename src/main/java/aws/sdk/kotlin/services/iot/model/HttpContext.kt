/*
 * Holds an optional header map and an optional query string as an immutable value. It is built
 * through a mutable Builder, either fresh through the companion's invoke or seeded from an
 * existing instance by copy. equals, hashCode and toString are all derived from both fields, in
 * the same order.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * HTTP context holding request headers and a query string.
 */
public class HttpContext private constructor(builder: Builder) {
    /**
     * The headers.
     */
    public val headers: Map<String, String>? = builder.headers

    /**
     * The query string.
     */
    public val queryString: String? = builder.queryString
    public companion object {
        /**
         * Invokes the DSL-style `builder` block to construct a new [HttpContext]
         */
        public inline operator fun invoke(block: Builder.() -> Unit): HttpContext = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("HttpContext(")
        append("headers=$headers,")
        append("queryString=$queryString")
        append(")")
    }

    override fun hashCode(): Int {
        var result = headers?.hashCode() ?: 0
        // Combines the two hashes with the usual 31 multiplier. For example, with headers null the
        // result starts at 0, so it becomes 31*0 plus the queryString hash, and only the query
        // string contributes.
        result = 31 * result + (queryString?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as HttpContext

        if (headers != other.headers) return false
        if (queryString != other.queryString) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): HttpContext = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The headers.
         */
        public var headers: Map<String, String>? = null

        /**
         * The query string.
         */
        public var queryString: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: HttpContext) : this() {
            // Only the map reference is assigned here, so the new builder and the original
            // instance point to the same map object.
            this.headers = x.headers
            this.queryString = x.queryString
        }

        @PublishedApi
        internal fun build(): HttpContext = HttpContext(this)

        // Returns the builder unchanged, because both fields are optional and build() has nothing
        // it needs filled in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
