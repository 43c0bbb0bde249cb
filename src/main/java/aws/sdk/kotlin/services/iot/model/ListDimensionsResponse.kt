/*
 * Pairs a list of dimension name strings with a nextToken in an immutable result. It is assembled
 * through the nested Builder, either fresh via the companion invoke or from an existing instance
 * via copy.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListDimensionsResponse private constructor(builder: Builder) {
    public val dimensionNames: List<String>? = builder.dimensionNames
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListDimensionsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListDimensionsResponse(")
        append("dimensionNames=$dimensionNames,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // Takes the hash of the name list, which depends on order, then 31 times that plus the
        // token's hash; with both null the result is 0.
        var result = dimensionNames?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListDimensionsResponse

        // The same names in a different order make the responses unequal, since List equality is
        // ordered.
        if (dimensionNames != other.dimensionNames) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListDimensionsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dimensionNames: List<String>? = null

        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        // Shares the source's list object rather than copying its strings.
        @PublishedApi
        internal constructor(x: ListDimensionsResponse) : this() {
            this.dimensionNames = x.dimensionNames
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListDimensionsResponse = ListDimensionsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
