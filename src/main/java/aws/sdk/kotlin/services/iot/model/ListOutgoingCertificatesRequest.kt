/*
 * Bundles three optional inputs of an outgoing-certificate listing: an ascending-order flag, a
 * marker and a page size. These are frozen in an immutable object built from the nested Builder.
 * invoke and copy both run a caller block on a Builder and then call build(), which is the only
 * caller of the private constructor. Because every field is nullable, the flag has three states,
 * and null is not equal to false.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListOutgoingCertificatesRequest private constructor(builder: Builder) {
    public val ascendingOrder: Boolean? = builder.ascendingOrder
    public val marker: String? = builder.marker
    public val pageSize: Int? = builder.pageSize

    public companion object {
        /**
         * Any field the block does not assign remains null rather than taking a default.
         */
        public operator fun invoke(block: Builder.() -> Unit): ListOutgoingCertificatesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListOutgoingCertificatesRequest(")
        append("ascendingOrder=$ascendingOrder,")
        append("marker=$marker,")
        append("pageSize=$pageSize")
        append(")")
    }

    override fun hashCode(): Int {
        // Boolean.hashCode gives 1231 for true and 1237 for false. For example, ascendingOrder
        // true with the other fields null gives 1231, then 38161, then 1182991.
        var result = ascendingOrder?.hashCode() ?: 0
        result = 31 * result + (marker?.hashCode() ?: 0)
        result = 31 * result + (pageSize?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListOutgoingCertificatesRequest

        // A request with ascendingOrder null and one with false are treated as different here.
        if (ascendingOrder != other.ascendingOrder) return false
        if (marker != other.marker) return false
        if (pageSize != other.pageSize) return false

        return true
    }

    /**
     * Builds from a Builder that already holds all three current values.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ListOutgoingCertificatesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var ascendingOrder: Boolean? = null

        public var marker: String? = null

        public var pageSize: Int? = null

        @PublishedApi
        internal constructor()

        // Copies the flag, marker and page size from x; it is @PublishedApi for the inline copy.
        @PublishedApi
        internal constructor(x: ListOutgoingCertificatesRequest) : this() {
            this.ascendingOrder = x.ascendingOrder
            this.marker = x.marker
            this.pageSize = x.pageSize
        }

        @PublishedApi
        internal fun build(): ListOutgoingCertificatesRequest = ListOutgoingCertificatesRequest(this)

        // Returns the Builder as is, changing no field.
        internal fun correctErrors(): Builder = this
    }
}
