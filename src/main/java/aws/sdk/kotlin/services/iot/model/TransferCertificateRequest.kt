/*
 * Carries the inputs for transferring a certificate: the certificate ID, the target AWS account
 * and a transfer message. Values are set through the nested Builder, via the companion invoke
 * block or copy. build accepts null in all three fields, and equals, hashCode and toString use
 * them in declaration order.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TransferCertificateRequest private constructor(builder: Builder) {
    public val certificateId: String? = builder.certificateId
    public val targetAwsAccount: String? = builder.targetAwsAccount
    public val transferMessage: String? = builder.transferMessage

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TransferCertificateRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TransferCertificateRequest(")
        append("certificateId=$certificateId,")
        append("targetAwsAccount=$targetAwsAccount,")
        append("transferMessage=$transferMessage")
        append(")")
    }

    override fun hashCode(): Int {
        // With certificateId hash c, targetAwsAccount hash t and no transferMessage, the result is
        // (31c + t) times 31, wrapping on overflow.
        var result = certificateId?.hashCode() ?: 0
        result = 31 * result + (targetAwsAccount?.hashCode() ?: 0)
        result = 31 * result + (transferMessage?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match; a null other fails here without throwing.
        if (javaClass != other?.javaClass) return false

        other as TransferCertificateRequest

        if (certificateId != other.certificateId) return false
        if (targetAwsAccount != other.targetAwsAccount) return false
        if (transferMessage != other.transferMessage) return false

        return true
    }

    /**
     * Builds a new request from this one's values plus the block's overrides; for example, copy {
     * targetAwsAccount = other } keeps certificateId and transferMessage.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): TransferCertificateRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var certificateId: String? = null

        public var targetAwsAccount: String? = null

        public var transferMessage: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TransferCertificateRequest) : this() {
            this.certificateId = x.certificateId
            this.targetAwsAccount = x.targetAwsAccount
            this.transferMessage = x.transferMessage
        }

        @PublishedApi
        internal fun build(): TransferCertificateRequest = TransferCertificateRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
