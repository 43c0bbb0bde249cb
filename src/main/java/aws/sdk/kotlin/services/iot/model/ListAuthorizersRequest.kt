/*
 * Wraps the optional listing parameters for authorizers (the ascendingOrder flag, marker, pageSize
 * and status) in an immutable request built from the mutable Builder. Values flow one way: a
 * lambda sets builder fields, build hands the builder to the private constructor, and the
 * constructor reads each field into a read-only property.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListAuthorizersRequest private constructor(builder: Builder) {
    public val ascendingOrder: Boolean? = builder.ascendingOrder
    public val marker: String? = builder.marker
    public val pageSize: Int? = builder.pageSize
    public val status: AuthorizerStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListAuthorizersRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListAuthorizersRequest(")
        append("ascendingOrder=$ascendingOrder,")
        append("marker=$marker,")
        append("pageSize=$pageSize,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int {
        // ascendingOrder seeds the hash, and on the JVM a Boolean hashes to 1231 for true and 1237
        // for false; ascendingOrder = true with all else null gives 1231 * 31^3 = 36672721.
        var result = ascendingOrder?.hashCode() ?: 0
        result = 31 * result + (marker?.hashCode() ?: 0)
        result = 31 * result + (pageSize?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListAuthorizersRequest

        // Compares fields in declaration order and returns at the first mismatch, so later fields
        // are not read once one differs.
        if (ascendingOrder != other.ascendingOrder) return false
        if (marker != other.marker) return false
        if (pageSize != other.pageSize) return false
        if (status != other.status) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListAuthorizersRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var ascendingOrder: Boolean? = null

        public var marker: String? = null

        public var pageSize: Int? = null

        public var status: AuthorizerStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListAuthorizersRequest) : this() {
            this.ascendingOrder = x.ascendingOrder
            this.marker = x.marker
            this.pageSize = x.pageSize
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): ListAuthorizersRequest = ListAuthorizersRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
