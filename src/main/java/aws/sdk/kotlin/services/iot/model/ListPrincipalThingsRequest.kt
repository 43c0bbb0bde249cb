/*
 * Holds the three optional inputs of a call that lists things for a principal: maxResults,
 * nextToken and the principal string. The nested Builder gathers them, and build() hands it to the
 * private constructor, which reads each field once. invoke starts from nulls, copy starts from an
 * existing request, and both run the caller's block before building.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListPrincipalThingsRequest private constructor(builder: Builder) {
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val principal: String? = builder.principal

    public companion object {
        /**
         * Nothing checks that principal is set; a block that leaves it out builds a request with
         * principal null.
         */
        public operator fun invoke(block: Builder.() -> Unit): ListPrincipalThingsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListPrincipalThingsRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        // The principal string is printed exactly as stored.
        append("principal=$principal")
        append(")")
    }

    override fun hashCode(): Int {
        // For example, maxResults 3 with the other two null gives 3, then 93, then 2883, since
        // each null adds 0 after the multiply by 31.
        var result = maxResults?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (principal?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListPrincipalThingsRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        // Compares principals as plain strings, so case and whitespace differences make requests
        // unequal.
        if (principal != other.principal) return false

        return true
    }

    /**
     * Only fields assigned in the block differ from this request.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ListPrincipalThingsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxResults: Int? = null

        public var nextToken: String? = null

        public var principal: String? = null

        @PublishedApi
        internal constructor()

        // Copies all three fields from x; it is @PublishedApi because the inline copy calls it.
        @PublishedApi
        internal constructor(x: ListPrincipalThingsRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.principal = x.principal
        }

        @PublishedApi
        internal fun build(): ListPrincipalThingsRequest = ListPrincipalThingsRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
