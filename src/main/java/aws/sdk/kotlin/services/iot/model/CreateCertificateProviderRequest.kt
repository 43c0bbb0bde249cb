/*
 * Holds the single optional name sent to create a certificate provider. It is built through invoke
 * on a fresh Builder, or through copy on a Builder preloaded from an existing request.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateCertificateProviderRequest private constructor(builder: Builder) {
    public val certificateProviderName: String? = builder.certificateProviderName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateCertificateProviderRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateCertificateProviderRequest(")
        append("certificateProviderName=$certificateProviderName")
        append(")")
    }

    override fun hashCode(): Int {
        // With one field, the hash is just the name's String hash, or 0 when unset; for the name
        // "a" it is 97.
        var result = certificateProviderName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreateCertificateProviderRequest

        // Two requests are equal exactly when their names are equal, with two nulls counting as
        // equal.
        if (certificateProviderName != other.certificateProviderName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CreateCertificateProviderRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var certificateProviderName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateCertificateProviderRequest) : this() {
            this.certificateProviderName = x.certificateProviderName
        }

        // Hands the whole builder to the private constructor, which can be reached only from
        // inside this class, so build is the path every instance takes.
        @PublishedApi
        internal fun build(): CreateCertificateProviderRequest = CreateCertificateProviderRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
