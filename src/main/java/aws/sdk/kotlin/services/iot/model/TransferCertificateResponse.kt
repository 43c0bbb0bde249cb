/*
 * Wraps the single result of a certificate transfer, the ARN of the transferred certificate, in an
 * immutable object built through the nested Builder. equals and hashCode depend only on that ARN,
 * so two responses with the same ARN, or both with a null ARN, are equal.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TransferCertificateResponse private constructor(builder: Builder) {
    public val transferredCertificateArn: String? = builder.transferredCertificateArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TransferCertificateResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TransferCertificateResponse(")
        append("transferredCertificateArn=$transferredCertificateArn")
        append(")")
    }

    override fun hashCode(): Int {
        // With one field, the hash is just the ARN's hash, or 0 when the ARN is null.
        var result = transferredCertificateArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TransferCertificateResponse

        if (transferredCertificateArn != other.transferredCertificateArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): TransferCertificateResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var transferredCertificateArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TransferCertificateResponse) : this() {
            // Seeds the builder from x, so copy can replace the ARN or keep it.
            this.transferredCertificateArn = x.transferredCertificateArn
        }

        @PublishedApi
        internal fun build(): TransferCertificateResponse = TransferCertificateResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
