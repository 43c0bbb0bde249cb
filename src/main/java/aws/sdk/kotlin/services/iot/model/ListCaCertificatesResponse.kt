/*
 * Stores a list of CaCertificate entries and a nextMarker string in an immutable object. Its only
 * construction path is the nested Builder, reached through the companion invoke or through copy.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListCaCertificatesResponse private constructor(builder: Builder) {
    public val certificates: List<CaCertificate>? = builder.certificates
    public val nextMarker: String? = builder.nextMarker

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListCaCertificatesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListCaCertificatesResponse(")
        append("certificates=$certificates,")
        append("nextMarker=$nextMarker")
        append(")")
    }

    /**
     * With certificates and nextMarker both null this gives 31 * 0 + 0 = 0; a set nextMarker alone
     * contributes just its string hash.
     */
    override fun hashCode(): Int {
        var result = certificates?.hashCode() ?: 0
        result = 31 * result + (nextMarker?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListCaCertificatesResponse

        // Two different list objects holding equal certificates in the same order count as equal.
        if (certificates != other.certificates) return false
        if (nextMarker != other.nextMarker) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListCaCertificatesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Defaults to null, not an empty list, so an instance built without setting it reports
        // certificates as null.
        public var certificates: List<CaCertificate>? = null

        public var nextMarker: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListCaCertificatesResponse) : this() {
            this.certificates = x.certificates
            this.nextMarker = x.nextMarker
        }

        @PublishedApi
        internal fun build(): ListCaCertificatesResponse = ListCaCertificatesResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
