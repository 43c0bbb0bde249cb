/*
 * Captures an outgoing-certificate listing result: a nullable nextMarker and a nullable list of
 * certificates. The object is fixed once built, and the only way to build it is through the nested
 * Builder. The companion invoke supplies an empty Builder and copy a pre-filled one, and both
 * finish with build(). equals, hashCode and toString all read the same two fields.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListOutgoingCertificatesResponse private constructor(builder: Builder) {
    public val nextMarker: String? = builder.nextMarker
    public val outgoingCertificates: List<OutgoingCertificate>? = builder.outgoingCertificates

    public companion object {
        /**
         * Applies the block to a new Builder and builds immediately, so the Builder never escapes
         * the call.
         */
        public operator fun invoke(block: Builder.() -> Unit): ListOutgoingCertificatesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListOutgoingCertificatesResponse(")
        append("nextMarker=$nextMarker,")
        append("outgoingCertificates=$outgoingCertificates")
        append(")")
    }

    override fun hashCode(): Int {
        // The marker hash comes first and is then multiplied by 31 before the list hash is added.
        // Swapping the order of these lines would change every hash, though equality would stay
        // the same.
        var result = nextMarker?.hashCode() ?: 0
        result = 31 * result + (outgoingCertificates?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListOutgoingCertificatesResponse

        if (nextMarker != other.nextMarker) return false
        // The certificate lists are compared element by element in order.
        if (outgoingCertificates != other.outgoingCertificates) return false

        return true
    }

    /**
     * The certificate list is shared with the original, not copied, unless the block replaces it.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ListOutgoingCertificatesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextMarker: String? = null

        public var outgoingCertificates: List<OutgoingCertificate>? = null

        @PublishedApi
        internal constructor()

        // Sets both fields from x; it is @PublishedApi so the public inline copy may call it.
        @PublishedApi
        internal constructor(x: ListOutgoingCertificatesResponse) : this() {
            this.nextMarker = x.nextMarker
            this.outgoingCertificates = x.outgoingCertificates
        }

        @PublishedApi
        internal fun build(): ListOutgoingCertificatesResponse = ListOutgoingCertificatesResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
