/*
 * Holds two optional inputs for listing dimensions, maxResults and nextToken, in an immutable
 * request. The request is created from a Builder via the companion invoke, or derived from another
 * request by copy.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListDimensionsRequest private constructor(builder: Builder) {
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListDimensionsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListDimensionsRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // Example: maxResults = 5 and nextToken null gives 5, then 31 * 5 + 0 = 155.
        var result = maxResults?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListDimensionsRequest

        // Int? values compare by value here, so equal counts from different boxed objects still
        // match.
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * For example, copy { nextToken = t } keeps maxResults and replaces only the token.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ListDimensionsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Starts null, so a request with it unset carries null rather than a default count.
        public var maxResults: Int? = null

        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListDimensionsRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListDimensionsRequest = ListDimensionsRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
