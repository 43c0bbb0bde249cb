package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateKeysAndCertificateRequest private constructor(builder: Builder) {
    public val setAsActive: Boolean? = builder.setAsActive

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateKeysAndCertificateRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateKeysAndCertificateRequest(")
        append("setAsActive=$setAsActive")
        append(")")
    }

    override fun hashCode(): Int {
        var result = setAsActive?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreateKeysAndCertificateRequest

        if (setAsActive != other.setAsActive) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CreateKeysAndCertificateRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var setAsActive: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateKeysAndCertificateRequest) : this() {
            this.setAsActive = x.setAsActive
        }

        @PublishedApi
        internal fun build(): CreateKeysAndCertificateRequest = CreateKeysAndCertificateRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
