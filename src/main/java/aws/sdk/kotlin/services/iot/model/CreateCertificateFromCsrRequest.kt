/*
 * Holds the input for creating a certificate from a signing request: the request text and an
 * optional activation flag. Callers fill a Builder inside invoke's block, and build passes the
 * builder to the private constructor. The constructor reads each field once, so later changes to
 * the Builder don't reach the built request.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateCertificateFromCsrRequest private constructor(builder: Builder) {
    public val certificateSigningRequest: String? = builder.certificateSigningRequest
    /**
     * Null means not set, which equals and hashCode treat as different from false.
     */
    public val setAsActive: Boolean? = builder.setAsActive

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateCertificateFromCsrRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateCertificateFromCsrRequest(")
        append("certificateSigningRequest=$certificateSigningRequest,")
        append("setAsActive=$setAsActive")
        append(")")
    }

    override fun hashCode(): Int {
        var result = certificateSigningRequest?.hashCode() ?: 0
        // Example: with only setAsActive = true set, the hash is 31*0 + 1231 = 1231.
        result = 31 * result + (setAsActive?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreateCertificateFromCsrRequest

        if (certificateSigningRequest != other.certificateSigningRequest) return false
        if (setAsActive != other.setAsActive) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CreateCertificateFromCsrRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var certificateSigningRequest: String? = null

        public var setAsActive: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateCertificateFromCsrRequest) : this() {
            // Carries both fields over, so copy changes only what its block sets.
            this.certificateSigningRequest = x.certificateSigningRequest
            this.setAsActive = x.setAsActive
        }

        @PublishedApi
        internal fun build(): CreateCertificateFromCsrRequest = CreateCertificateFromCsrRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
