/*
 * Holds the two optional strings returned when a certificate provider is described, its ARN and
 * its name. Callers build it with the companion invoke or derive a variant with copy. Both run a
 * lambda on a Builder whose values the private constructor reads once. equals, hashCode and
 * toString each cover both fields.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeCertificateProviderResponse private constructor(builder: Builder) {
    public val certificateProviderArn: String? = builder.certificateProviderArn
    public val certificateProviderName: String? = builder.certificateProviderName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeCertificateProviderResponse = Builder().apply(block).build()
    }

    /**
     * Fields appear comma-separated in declaration order, with null printed as null.
     */
    override fun toString(): String = buildString {
        append("DescribeCertificateProviderResponse(")
        append("certificateProviderArn=$certificateProviderArn,")
        append("certificateProviderName=$certificateProviderName")
        append(")")
    }

    /**
     * For example, an ARN with hash 7 and a null name gives 31 * 7 + 0 = 217. A null ARN with a
     * name hashing to 7 gives just 7, because only the ARN is weighted by 31.
     */
    override fun hashCode(): Int {
        var result = certificateProviderArn?.hashCode() ?: 0
        result = 31 * result + (certificateProviderName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescribeCertificateProviderResponse

        if (certificateProviderArn != other.certificateProviderArn) return false
        if (certificateProviderName != other.certificateProviderName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DescribeCertificateProviderResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var certificateProviderArn: String? = null

        public var certificateProviderName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeCertificateProviderResponse) : this() {
            this.certificateProviderArn = x.certificateProviderArn
            this.certificateProviderName = x.certificateProviderName
        }

        @PublishedApi
        internal fun build(): DescribeCertificateProviderResponse = DescribeCertificateProviderResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
