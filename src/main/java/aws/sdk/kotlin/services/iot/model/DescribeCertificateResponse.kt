/*
 * Wraps the optional certificate description returned by a certificate describe call as an
 * immutable value built through the nested Builder. invoke and copy differ only in whether that
 * builder starts empty or preloaded.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeCertificateResponse private constructor(builder: Builder) {
    public val certificateDescription: CertificateDescription? = builder.certificateDescription

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeCertificateResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeCertificateResponse(")
        append("certificateDescription=$certificateDescription")
        append(")")
    }

    /**
     * Delegates to the description's own hash, using 0 when it is null.
     */
    override fun hashCode(): Int {
        var result = certificateDescription?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rejects null and any object of another type before the cast below
        // can fail.
        if (javaClass != other?.javaClass) return false

        other as DescribeCertificateResponse

        if (certificateDescription != other.certificateDescription) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DescribeCertificateResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var certificateDescription: CertificateDescription? = null

        @PublishedApi
        internal constructor()

        // Assigns the same description reference, so a copy and its source share that nested
        // object.
        @PublishedApi
        internal constructor(x: DescribeCertificateResponse) : this() {
            this.certificateDescription = x.certificateDescription
        }

        @PublishedApi
        internal fun build(): DescribeCertificateResponse = DescribeCertificateResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
