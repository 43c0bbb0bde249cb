/*
 * Wraps a single optional list of Certificate entries in an immutable value. The nested Builder is
 * filled by a lambda and turned into an instance by build, either from scratch through the
 * companion invoke or seeded from an existing instance by copy.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListCertificatesByCaResponse private constructor(builder: Builder) {
    public val certificates: List<Certificate>? = builder.certificates

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListCertificatesByCaResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListCertificatesByCaResponse(")
        append("certificates=$certificates")
        append(")")
    }

    override fun hashCode(): Int {
        // With one field the hash is just the list's hash, or 0 when the list is null.
        var result = certificates?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListCertificatesByCaResponse

        if (certificates != other.certificates) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListCertificatesByCaResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var certificates: List<Certificate>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListCertificatesByCaResponse) : this() {
            // Takes the source's list reference as it is, without copying its elements.
            this.certificates = x.certificates
        }

        @PublishedApi
        internal fun build(): ListCertificatesByCaResponse = ListCertificatesByCaResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
