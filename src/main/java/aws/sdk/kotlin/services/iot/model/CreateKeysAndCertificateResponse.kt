package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateKeysAndCertificateResponse private constructor(builder: Builder) {
    public val certificateArn: String? = builder.certificateArn
    public val certificateId: String? = builder.certificateId
    public val certificatePem: String? = builder.certificatePem
    public val keyPair: KeyPair? = builder.keyPair

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateKeysAndCertificateResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateKeysAndCertificateResponse(")
        append("certificateArn=$certificateArn,")
        append("certificateId=$certificateId,")
        append("certificatePem=$certificatePem,")
        append("keyPair=$keyPair")
        append(")")
    }

    override fun hashCode(): Int {
        var result = certificateArn?.hashCode() ?: 0
        result = 31 * result + (certificateId?.hashCode() ?: 0)
        result = 31 * result + (certificatePem?.hashCode() ?: 0)
        result = 31 * result + (keyPair?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreateKeysAndCertificateResponse

        if (certificateArn != other.certificateArn) return false
        if (certificateId != other.certificateId) return false
        if (certificatePem != other.certificatePem) return false
        if (keyPair != other.keyPair) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CreateKeysAndCertificateResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var certificateArn: String? = null

        public var certificateId: String? = null

        public var certificatePem: String? = null

        public var keyPair: KeyPair? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateKeysAndCertificateResponse) : this() {
            this.certificateArn = x.certificateArn
            this.certificateId = x.certificateId
            this.certificatePem = x.certificatePem
            this.keyPair = x.keyPair
        }

        @PublishedApi
        internal fun build(): CreateKeysAndCertificateResponse = CreateKeysAndCertificateResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
